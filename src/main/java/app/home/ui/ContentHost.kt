package app.home.ui

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composables the booking screens draw under this name, called with the Composer and their
 * changed/default flags by hand (each invoked as a (Composer, Int) lambda).
 */
object ContentHost {
    /**
     * The line under a sheet's toolbar (FilterCalendarContent): a material divider of [color]
     * (ARGB) and [thickness] (dp). Default bits: 1 the bare modifier, 2 the divider's own colour
     * (onSurface at 12%), 4 a thickness of 1dp.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(modifier: Modifier?, color: Int, thickness: Float, composer: Composer, changed: Int, defaults: Int) {
        val line: @Composable () -> Unit = {
            val lineColor = if (defaults and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color)
            val lineThickness = if (defaults and 4 != 0) 1.dp else thickness.dp
            Divider(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, lineColor, lineThickness)
        }
        (line as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
