package app.mytraining

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

/**
 * The composables of the member's training list, called with the composer passed by hand.
 */
object ResultKt {

    /**
     * The card of one of the member's workouts or programs: its image, its name, its type
     * (workout or program, in [color]), how many exercises or days it holds, and the date label.
     * A tap runs [onClick]. [changed] / [default] are the flags of the call; the body runs as a
     * composable lambda on [composer].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderWorkoutItem(
        modifier: Modifier?,
        name: String,
        image: String,
        type: MyTrainingType,
        detailsCount: Int,
        dateLabel: String,
        color: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Card((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (image.isNotEmpty()) {
                        AndroidView(
                            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                            update = { view -> Glide.with(view).load(image).into(view) },
                            modifier = Modifier.size(56.dp),
                        )
                        Spacer(Modifier.width(12.dp))
                    }
                    Column {
                        Text(stringResource(type.resourceString), color = Color(color.toULong()))
                        Text(name, fontWeight = FontWeight.Bold)
                        Text("$detailsCount · $dateLabel")
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
