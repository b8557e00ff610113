package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables
import app.typography.titleStyle

/** The text styles of the workout lists, read with the caller's composer. */
object TypographyStyles {
    /** A screen or card title: the app's title style. */
    @JvmStatic
    fun title(composer: Composer): TextStyle = titleStyle(composer)

    /** A section heading within a list. */
    @JvmStatic
    fun sectionTitle(composer: Composer): TextStyle = ScreenComposables.sectionTitleStyle(composer)

    /** Body text. */
    @JvmStatic
    fun body(composer: Composer): TextStyle = ScreenComposables.bodyTextStyle(composer)
}
