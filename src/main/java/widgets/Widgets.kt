// Small app composables the decompiled merged lambdas call with the Composer they hold.
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.HeaderData

@Suppress("UNCHECKED_CAST")
object Widgets {
    /** A screen's header: its title over its subtitle (changed flags as the caller passes them). */
    @JvmStatic
    fun Header(data: HeaderData, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(data.title, style = MaterialTheme.typography.h6)
                val subtitle = data.subtitle
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.body1)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }
}
