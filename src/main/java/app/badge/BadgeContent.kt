/*
 * Draws an optional 8 dp circle, filled with a colour built from a packed Long, as a
 * three-argument composable body that receives a BoxScope, the composer and the changed flags.
 */
package app.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class BadgeContent(
    private val visible: Boolean,
    private val badgeColor: Long
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 16 and the composer reports skipping;
        // otherwise a false visible draws nothing.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            val dot: @Composable () -> Unit = {
            Canvas(modifier = Modifier.size(8.dp)) {
                drawCircle(color = Color(badgeColor))
            }
            }
            (dot as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
