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
    val divider: @Composable () -> Unit = { androidx.compose.material.Divider(modifier, color, thickness, startIndent) }
    (divider as (Composer, Int) -> Unit).invoke(composer, changed)
}
