package app.home.compose

import androidx.compose.ui.graphics.Color

/** The home screen's custom colour as its composables read it (a Compose Color), for the Java callers. */
object HomeColors {
    /** The Color of a packed colour value (as ColorKt.Color(argb) gives it). */
    @JvmStatic
    fun boxed(packed: Long): Any = Color(packed.toULong())
}
