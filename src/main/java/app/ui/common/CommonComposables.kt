package app.ui.common

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Small shared composables called with the caller's composer. */
object CommonComposables {

    /** A horizontal divider in [color] (0: the theme's divider colour); a null modifier is Modifier. */
    @JvmStatic
    fun ColorDivider(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            HorizontalDivider(modifier ?: Modifier, color = if (color == 0L) DividerDefaults.color else Color(color.toULong()))
        }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
