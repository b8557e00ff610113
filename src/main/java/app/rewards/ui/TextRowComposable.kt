/*
 * Stores a modifier, a painter, a title and a value, and renders them through one of two
 * ContentHost composables chosen by mode.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui4.ContentHost

// Mode 0 shows the image with its title, any other mode the icon row.
class TextRowComposable(
    private val modifier: Modifier,
    private val painter: Painter,
    private val title: String,
    private val value: String,
    private val mode: Int
) {

    @Composable
    operator fun invoke() {
        // Both branches take the same four values in the same positional order, so changing the
        // mode changes only which composable is used.
        when (mode) {
            0 -> ContentHost.ImageWithTitle(modifier,
                painter,
                title,
                value)
            else ->
                ContentHost.IconLabelValueRow(
                    modifier,
                    painter,
                    title,
                    value
                )
        }
    }

}
