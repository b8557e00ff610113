package app.bodyfat

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The app's body text style (ScreenComposables.bodyTextStyle). */
fun bodyTextStyle(composer: Composer): TextStyle = ScreenComposables.bodyTextStyle(composer)
