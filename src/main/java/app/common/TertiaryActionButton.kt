/*
 * Wraps the Material (not Material3) TextButton so a text-only action takes its label colour from
 * the caller. The click handler, modifier and enabled flag pass straight through.
 */
package app.common

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A text-only button: [text] in [color]. */
@Composable
fun TertiaryActionButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Color, enabled: Boolean) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
    ) {
        Text(text = text)
    }
}
