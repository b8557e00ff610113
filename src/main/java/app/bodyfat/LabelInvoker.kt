/*
 * Holds the arguments of one CalendarWidget.draw call and replays them in the same order when
 * invoked as a Composer/Int function.
 */
package app.bodyfat

import V.t_2
import androidx.compose.runtime.Composer
import app.reflect.refs.CalendarWidget
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs CalendarWidget.draw with the captured arguments on recomposition.
class LabelInvoker(
    
    val modifier: Modifier,
    
    val text: String,
    
    val fontSize: Long,
    
    val letterSpacing: Long,
    
    val softWrap: Boolean,
    
    val onClick: () -> Unit,
    
    val label: String,
    
    val lineHeight: Long,
    
    val singleLine: Boolean,
    
    val secondaryCallback: () -> Unit,
    
    val changed: Int,
    
    val changed1: Int): Lambda(2),
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Only the first flag word gets bit 0 set and goes through t_2.o, so a captured 2 becomes
        // 3; changed1 is forwarded as captured, unlike the other two-word invokers in this
        // package.
        val changed = t_2.o(this.changed or 1)
        CalendarWidget.draw(
            modifier, text, fontSize, letterSpacing, softWrap, onClick, label, lineHeight,
            singleLine, secondaryCallback, composer, changed, changed1
        )
    }
}
