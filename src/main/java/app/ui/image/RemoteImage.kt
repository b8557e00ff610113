package app.ui.image

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.zalnerix.commons.ui.ImageAspectRatio

/**
 * An image loaded from [url] (the video previews, the redeemed rewards' pictures), drawn with the
 * caller's composer: laid out in [aspectRatio] (the image's own shape for FREE_ASPECT), scaled as
 * [contentScale], loaded by Glide into an ImageView. With no url the [placeholder] shows, if any.
 * Bit 4 of [defaults]: no placeholder given.
 */
@Suppress("UNCHECKED_CAST")
fun RemoteImage(
    modifier: Modifier,
    url: String?,
    aspectRatio: ImageAspectRatio,
    contentScale: ContentScale,
    placeholder: Painter?,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        RemoteImageContent(modifier, url, aspectRatio, contentScale, if (defaults and 16 != 0) null else placeholder, contentDescription)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun RemoteImageContent(
    modifier: Modifier,
    url: String?,
    aspectRatio: ImageAspectRatio,
    contentScale: ContentScale,
    placeholder: Painter?,
    contentDescription: String?,
) {
    val ratio = aspectRatio.ratio
    val sized = if (ratio != null) modifier.aspectRatio(ratio) else modifier
    if (url == null && placeholder != null) {
        Image(painter = placeholder, contentDescription = contentDescription, modifier = sized, contentScale = contentScale)
        return
    }
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                // FREE_ASPECT keeps the picture's own proportions: the view takes the height the
                // width gives.
                adjustViewBounds = ratio == null
            }
        },
        modifier = sized,
        update = { view ->
            view.contentDescription = contentDescription
            view.scaleType = scaleTypeOf(contentScale)
            if (url != null) {
                Glide.with(view).load(url).into(view)
            } else {
                Glide.with(view).clear(view)
            }
        },
    )
}

private fun scaleTypeOf(contentScale: ContentScale): ImageView.ScaleType = when (contentScale) {
    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
    ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
    ContentScale.None -> ImageView.ScaleType.CENTER
    else -> ImageView.ScaleType.FIT_CENTER
}
