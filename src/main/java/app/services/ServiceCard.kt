/*
 * Draws one card of the services catalog: a 140 dp picture area, a premium badge over its
 * top-right corner when asked, and the title below, with the whole card clickable. ServiceCard
 * wraps ServiceCardContent in a composable lambda and runs it with the composer and changed flags
 * it is handed, so the card joins the caller's composition. ServiceImage keeps the loaded bitmap
 * in state remembered per url. A DisposableEffect keyed by the same url starts the Glide load and
 * clears the target when the url changes or the card leaves composition.
 */
package app.services

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A service of a category in the services list: its picture, its name and, for a premium service,
 * the premium badge; a tap runs [onClick]. Called with the caller's composer.
 */
fun ServiceCard(
    modifier: Modifier,
    title: String,
    isPremium: Boolean,
    imageUrl: String,
    onClick: Any?,
    composer: Composer,
    changed: Int,
    mask0: Int,
) {
    // Runs the content with the caller's composer, so the card's slots belong to the composition
    // that called ServiceCard.
    val content: @Composable () -> Unit = { ServiceCardContent(modifier, title, isPremium, imageUrl, onClick) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun ServiceCardContent(modifier: Modifier, title: String, isPremium: Boolean, imageUrl: String, onClick: Any?) {
    // onClick arrives as Any?; a tap runs it only when it is a Function0, and any other value,
    // null included, makes the tap do nothing.
    Card(
        modifier = modifier.fillMaxWidth().clickable { (onClick as? Function0<*>)?.invoke() },
        shape = RoundedCornerShape(12.dp),
    ) {
        Column {
            Box(Modifier.fillMaxWidth().height(140.dp)) {
                ServiceImage(imageUrl, Modifier.fillMaxSize())
                // The first padding leaves an 8 dp margin outside the coloured pill, and the
                // second pads the text inside it.
                if (isPremium) {
                    Text(
                        text = stringResource(R.string.premium),
                        color = Color.White,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .background(Color(0xFFB8860B), RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
            Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(12.dp))
        }
    }
}

/** The image at [url], loaded with Glide; a grey box until it has loaded. */
@Composable
private fun ServiceImage(url: String, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed by url, so a new url starts again from null and the old picture never shows under the
    // new one.
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    DisposableEffect(url) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource.asImageBitmap()
            }

            // Glide may reuse a cleared bitmap, so the state lets go of it and the box falls back
            // to grey.
            override fun onLoadCleared(placeholder: Drawable?) {
                bitmap = null
            }
        }
        // An empty url starts no load, and the card keeps its grey box.
        if (url.isNotEmpty()) Glide.with(context).asBitmap().load(url).into(target)
        // Clearing the target stops a pending load, so no late onResourceReady writes into the
        // state of a card that has left the screen.
        onDispose { Glide.with(context).clear(target) }
    }
    Box(modifier.background(Color.LightGray)) {
        // Crop fills the whole box and keeps the aspect ratio, cutting off whatever overflows.
        bitmap?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}
