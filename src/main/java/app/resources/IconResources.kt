/*
 * Builds three single-font Compose font families from icon font resources, once, on first use of
 * the object.
 */
package app.resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily

object IconResources {
    val resourceIconOne = Font(R.font.icono_comunidad).toFontFamily()
    val resourceIconTwo = Font(R.font.icono_libreta_fichaje).toFontFamily()
    val resourceIconThree = Font(R.font.icono_escaner).toFontFamily()
}
