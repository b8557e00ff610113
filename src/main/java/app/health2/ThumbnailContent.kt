/*
 * Renders one connect-card thumbnail as a (Composer, Int) function, with invoke running the
 * private Content composable on the given composer. Content creates two constraint references and
 * places the text column under the first and the arrow icon under the second.
 * ThumbnailConstraints' two variants then decide where each one goes.
 */
package app.health2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/**
 * The content of the health tab's connect card (HomeThumbnailItem): the thumbnail's title and
 * subtitle over the whole card (ThumbnailConstraints 0) and the arrow in its bottom-end corner
 * (ThumbnailConstraints 1), laid out with constraintlayout-compose's public ConstraintLayout.
 */
class ThumbnailContent(val thumbnail: HomeSectionElements.HomeThumbnail) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Same bridge as in ExternalAppOpener: the composable lambda runs through its (Composer,
        // Int) form with changed fixed at 1.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Content() {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // createRefs destructures into the two references, and each is bound to one child
            // through constrainAs. Adding a third child would need a third reference.
            val (texts, arrow) = createRefs()
            Column(
                Modifier.constrainAs(texts) { ThumbnailConstraints.firstVariant.invoke(this) }.fillMaxSize().padding(16.dp)
            ) {
                // The title is bold over the h6 style and the subtitle uses body2. Both sit in a
                // column padded by 16 dp that fills the space its constraints give.
                Text(thumbnail.cardTitle, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
                Text(thumbnail.cardSubtitle, style = MaterialTheme.typography.body2)
            }
            Icon(
                Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) { ThumbnailConstraints.secondVariant.invoke(this) }.padding(16.dp),
            )
        }
    }
}
