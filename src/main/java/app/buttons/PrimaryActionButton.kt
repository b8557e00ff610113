/*
 * Passes the text, click handler, modifier, colours and enabled flag straight to the Material (not
 * Material3) Button and keeps no state of its own.
 */
package app.buttons

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A filled button: [text] in [contentColor] on [backgroundColor]. */
@Composable
fun PrimaryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    enabled: Boolean,
) {
    // Only the enabled colours are set, so the disabled look comes from ButtonDefaults' own
    // defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
    ) {
        Text(text = text)
    }
}
