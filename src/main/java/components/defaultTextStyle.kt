package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables

/** The app's default text style (the theme's body text), read with the caller's composer. */
fun defaultTextStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodyLarge }
