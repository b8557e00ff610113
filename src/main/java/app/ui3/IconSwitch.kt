/*
 * Emits one of two icon calls through M.x1_2.a for a WorkoutSerieTitle, chosen by mode. Mode 0
 * uses a resource icon sized from a D0_2 dimension and shows it only when leftEnabled. Any other
 * mode uses the navigate-next drawable and shows it only when rightEnabled. A hidden icon gets
 * alpha 0 instead of being skipped, so it keeps its place in the layout.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import velvevio.D0_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class IconSwitch(val iconState: WorkoutSerieTitle, val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val modifier = Modifier
        when(mode) {
            0->{
                // The icon is emitted unless p2 masked by 11 equals 2 and p1.A() is true. For
                // example, p2 = 2 or p2 = 6 both mask to 2 and may skip, while p2 = 3 masks to 3
                // and always emits.
                if ((p2 and 11) != 2 || !(p1 as Composer).A()) {
                    val start = p1
                    M.x1_2.a(velvevio.G_2.r(2131230999, start, 0), null,
                        modifier.size(D0_2.m(2131165896, start).dp).alpha(if (iconState.leftEnabled) 1f else 0f),
                        kotlin.jvm.internal.k_2.j(2131099851, start), start, 56, 0)
                } else {
                    (p1 as Composer).P()
                }
            }
            else-> {
                if ((p2 and 11) != 2 || !(p1 as Composer).A()) {
                    val start = p1
                    M.x1_2.a(velvevio.G_2.r(R.drawable.ic_baseline_navigate_next_24, start, 0), null,
                        modifier.alpha(if (iconState.rightEnabled) 1f else 0f),
                        kotlin.jvm.internal.k_2.j(2131099695, start), start, 56, 0)
                } else {
                    (p1 as Composer).P()
                }
            }
        }

    }
}
