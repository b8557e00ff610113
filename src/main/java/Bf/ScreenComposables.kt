package Bf

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The health tab's section frame: its title over its content. */
object ScreenComposables {
    /** (modifier, title, content, composer, changed, default): bit 1 of `default` leaves the modifier out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TitledSection(modifier: Modifier?, title: String, content: Any, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Column((if (default and 1 != 0) null else modifier) ?: Modifier) {
                Text(title, Modifier.fillMaxWidth().padding(16.dp, 24.dp, 16.dp, 8.dp), style = MaterialTheme.typography.h6)
                (content as @Composable () -> Unit)()
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
