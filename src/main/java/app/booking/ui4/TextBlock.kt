package app.booking.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * One choice of a sheet's single-choice list (the waiting-list modes): a radio button in [color]
 * and its [text]; tapping the row or the button runs [onClick].
 */
@Composable
fun TextBlock(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit, color: Color) {
    Row(
        modifier = modifier.selectable(selected = selected, onClick = onClick, role = Role.RadioButton),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = color),
        )
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
