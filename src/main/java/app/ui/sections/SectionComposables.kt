package app.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.Category

/** Section rows called with the caller's composer. */
object SectionComposables {

    /**
     * A category's card: its title on [color] (0: the theme's card colour); a tap hands the category
     * to [onSelect], then runs [onClick].
     */
    @JvmStatic
    fun CategoryItem(category: Category, color: Long, onSelect: (Any?) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) =
        show(composer) {
            Card(
                onClick = {
                    onSelect(category)
                    onClick()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = packed(color)),
            ) {
                Text(category.title ?: "", modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }

    /**
     * While [visible]: [title] with its [count] (when above 0) in [color] and a switch showing
     * [selected]; a tap on the row or the switch hands the new value to [onSelect].
     */
    @JvmStatic
    fun ToggleSection(modifier: Modifier?, visible: Boolean, selected: Boolean, title: String, color: Long, count: Int, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            if (visible) {
                Row(
                    (modifier ?: Modifier).fillMaxWidth().clickable { onSelect(!selected) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, color = packed(color), modifier = Modifier.weight(1f))
                    if (count > 0) {
                        Text(count.toString(), color = packed(color))
                        Spacer(Modifier.width(8.dp))
                    }
                    Switch(checked = selected, onCheckedChange = { onSelect(it) })
                }
            }
        }

    private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
