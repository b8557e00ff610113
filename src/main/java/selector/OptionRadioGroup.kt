package selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A column of radio rows, one per (label, enabled) option, in the compiled form its callers use
 * (composer, change flags and defaults mask last): the row at selectedIndex is checked, tinted with
 * color (a packed Compose colour), and picking an enabled row hands its index to onSelect.
 */
fun OptionRadioGroup(
    modifier: Modifier,
    options: List<Pair<String, Boolean>>,
    selectedIndex: Int,
    color: Long,
    onSelect: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val block: @Composable () -> Unit = { RadioGroup(modifier, options, selectedIndex, Color(color.toULong()), onSelect) }
    // At runtime a composable lambda is called with the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}

@Composable
private fun RadioGroup(modifier: Modifier, options: List<Pair<String, Boolean>>, selectedIndex: Int, color: Color, onSelect: (Any?) -> Any?) {
    Column(modifier) {
        options.forEachIndexed { index, (label, enabled) ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(index) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    enabled = enabled,
                    colors = RadioButtonDefaults.colors(selectedColor = color),
                )
                Text(label)
            }
        }
    }
}
