// Bridge to the real library API (material Divider) for the restart body that passes the Composer
// and Divider's changed/default flags by hand: the composable is invoked as a (Composer, Int) lambda.
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun Divider(modifier: Modifier, color: Color, thickness: Dp, startIndent: Dp, composer: Composer, changed: Int, defaults: Int) {
    val divider: @Composable () -> Unit = {
        val m = if ((defaults and 0x1) != 0) Modifier else modifier
        when (defaults and 0xE) {
            0x0 -> androidx.compose.material.Divider(m, color, thickness, startIndent)
            0x2 -> androidx.compose.material.Divider(m, thickness = thickness, startIndent = startIndent)
            0x4 -> androidx.compose.material.Divider(m, color, startIndent = startIndent)
            0x6 -> androidx.compose.material.Divider(m, startIndent = startIndent)
            0x8 -> androidx.compose.material.Divider(m, color, thickness)
            0xA -> androidx.compose.material.Divider(m, thickness = thickness)
            0xC -> androidx.compose.material.Divider(m, color)
            else -> androidx.compose.material.Divider(m)
        }
    }
    (divider as (Composer, Int) -> Unit).invoke(composer, changed)
}
