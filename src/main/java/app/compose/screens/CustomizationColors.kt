// The custom app's colours as ScreenContent reads them from AppThemeViewModel's customization
// (the composer is passed by hand): the primary colour and the button-text colour that goes on it.
package app.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.coroutines.runs.CustomAppHelper

fun CustomAppHelper.primaryColor(composer: Composer): Color = backgroundColor(composer)

fun CustomAppHelper.secondaryColor(composer: Composer): Color = textColor(composer)
