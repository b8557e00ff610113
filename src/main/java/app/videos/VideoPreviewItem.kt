/*
 * Draws one clickable video preview in a lazy list: a full-width remote image with a 48dp play
 * icon, tinted white, centred on top. A click runs a VideoPlayAction built from the same context,
 * video, view model and kind, so kind here picks the play behaviour. invoke hands the work to
 * renderPreviewItem with the composer the list passes in.
 */
package app.videos

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.image.RemoteImage
import com.zalnerix.commons.ui.ImageAspectRatio
import com.zalnerix.common.entities.api.Video
import service.ServiceViewModel

class VideoPreviewItem(
    val context: Context,
    val video: Video,
    val viewModelHolder: ServiceViewModel,
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    fun renderPreviewItem(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The clickable sits on the Box itself, so a tap on the image or on the icon starts the
        // same action.
        val modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = VideoPlayAction(context, video, viewModelHolder, kind))
        // The secondary image wins. If it or its URL is null, the primary image URL is used, and
        // the result is null when neither exists.
        val url = video.imageSecondary?.url ?: video.image?.url
        val painter = painterResource(R.drawable.ic_play_big)
        Box(modifier) {
            // ContentScale.FillWidth scales the image to the full width and keeps its proportions.
            RemoteImage(
                Modifier.fillMaxWidth(),
                url,
                ImageAspectRatio.FREE_ASPECT,
                ContentScale.FillWidth,
                null,
                "Video Preview",
                composer, 0, 0
            )
            // The icon is declared after RemoteImage in the Box, so it is drawn above the preview
            // and aligned to its centre.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item as a composable lambda (taking the composer and changed flags at run time), so
        // it runs with the composer the list passes in.
        val body: @Composable () -> Unit = { renderPreviewItem(scope, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
