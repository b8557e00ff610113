package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The spinner a screen shows in place of its content while a request runs, in [color]. */
@Composable
fun showLoadingIndicator(modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
