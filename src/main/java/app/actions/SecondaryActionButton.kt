/*
 * A Material outlined button drawn in one given colour, which tints both its one-dp border and its
 * content. The enabled flag and onClick pass straight to OutlinedButton.
 */
package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An outlined button: [text] and its border in [color]. */
@Composable
fun SecondaryActionButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Color, enabled: Boolean) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
    ) {
        // The label takes the content colour set above, so it needs no colour of its own.
        Text(text = text)
    }
}
