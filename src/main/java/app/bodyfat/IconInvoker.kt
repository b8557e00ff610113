/*
 * Holds the arguments of one ScreenComposables.TimerSkipContent call and replays them when invoked
 * as a Composer/Int function; this call takes a single flag word and no default mask.
 */
package app.bodyfat

import V.t_2
import androidx.compose.runtime.Composer
import app.model2.ColorSet
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs ScreenComposables.TimerSkipContent with the captured arguments on recomposition.
class IconInvoker(
    
    val size: Float,
    
    val tint: ColorSet,
    
    val contentDescription: String,
    
    val iconName: String,
    
    val padding: Long,
    
    val spacing: Long,
    
    val enabled: Boolean,
    
    val onClick: () -> Unit,
    
    val changed: Int): Lambda(2),
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The captured flags get bit 0 set before t_2.o, so a captured 4 becomes 5.
        val changed = t_2.o(this.changed or 1)
        ScreenComposables.TimerSkipContent(
            size, tint, contentDescription, iconName, padding, spacing,
            enabled, onClick, composer, changed
        )
    }
}
