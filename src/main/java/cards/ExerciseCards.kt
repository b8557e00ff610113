// The virtual classes' list cards (app.videos.VideoListItem): a video card and a category card,
// each the item's image with its title over it; a tap hands the item to onItemClick.
package cards

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video

object ExerciseCards {

    /** A video's card: its secondary image (else its main one) with the title's first part over it. */
    @JvmStatic
    fun ExerciseCard(modifier: Modifier?, color: Long, video: Video, onItemClick: (Any?) -> Unit, onLoad: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            ImageCard(modifier ?: Modifier, video.imageSecondary?.url ?: video.image.url, title(video.title), color) { onItemClick(video) }
        }

    /** A category's card, full width: its image with its title over it. */
    @JvmStatic
    fun CategoryCard(category: Category, color: Long, onItemClick: (Any?) -> Unit, onLoad: () -> Unit, composer: Composer, changed: Int) =
        show(composer) {
            ImageCard(Modifier.padding(16.dp).fillMaxWidth().height(142.dp), category.image.url, category.title.orEmpty(), color) { onItemClick(category) }
        }

    /** A title "name | subtitle" shows its name part on the card. */
    private fun title(title: String?): String = title?.split("|")?.firstOrNull()?.trim().orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun ImageCard(modifier: Modifier, url: String?, title: String, color: Long, onClick: () -> Unit) {
        val shape = RoundedCornerShape(8.dp)
        Box(modifier.clip(shape).background(if (color == 0L) Color.DarkGray else Color(color.toULong())).clickable(onClick = onClick)) {
            AndroidView(
                factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                modifier = Modifier.fillMaxSize(),
                update = { view -> Glide.with(view).load(url).into(view) },
            )
            Text(
                title,
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
