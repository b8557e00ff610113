// Form pieces the decompiled merged composables call with the Composer they hold: a search field
// with its clear button, and a list of label/value rows.
package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import rows.LabeledValue

@Suppress("UNCHECKED_CAST")
object FormWidgets {
    /**
     * A one-line search field holding [text]: each edit goes to [onSearch]; while it holds text, a
     * clear button runs [onClear]. Bit 1 of `default` leaves the modifier out.
     */
    @JvmStatic
    fun SearchBar(modifier: Modifier?, text: String?, onSearch: Any?, onClear: Any?, composer: Composer?, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = text ?: "",
                onValueChange = { (onSearch as (Any?) -> Any?).invoke(it) },
                modifier = ((if (default and 1 != 0) null else modifier) ?: Modifier).fillMaxWidth(),
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = if (!text.isNullOrEmpty()) ({
                    IconButton(onClick = { (onClear as () -> Any?).invoke() }) { Icon(Icons.Filled.Clear, contentDescription = null) }
                }) else null,
                singleLine = true,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    /** The rows (label, then value) one under the other; bit 2 of `default` keeps the theme's body style. */
    @JvmStatic
    fun InfoList(modifier: Modifier?, rows: List<*>, style: TextStyle?, composer: Composer?, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            val textStyle = (if (default and 4 != 0) null else style) ?: MaterialTheme.typography.body1
            Column(modifier ?: Modifier) {
                for (row in rows) {
                    row as LabeledValue
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(row.label, Modifier.weight(1f), style = textStyle)
                        Text(row.value, style = textStyle)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }
}
