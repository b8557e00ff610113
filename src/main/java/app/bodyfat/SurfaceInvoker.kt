/*
 * Holds the arguments of one Action.draw call, including two lambdas and an AccountStatus shape,
 * and replays them when invoked as a Composer/Int function, so the whole call can be rerun from
 * stored values.
 */
package app.bodyfat

import V.t_2
import androidx.compose.runtime.Composer
import app.model2.ColorSet
import app.ui.widgets.Action
import androidx.compose.ui.Modifier
import app.workout.ui.TextStyleType
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs Action.draw with the captured arguments on recomposition.
class SurfaceInvoker(
    
    val modifier: Modifier,
    
    val enabled: Boolean,
    
    val colors: ColorSet,
    
    val elevation: Float,
    
    val title: String,
    
    val shape: AccountStatus,
    
    val action: NavContentLambda,
    
    val textStyle: TextStyleType,
    
    val background: Long,
    
    val contentColor: Long,
    
    val onValueChange: () -> Unit,
    
    val content: (Int) -> Unit,
    
    val changed: Int,
    
    val changed1: Int,
    
    val defaultFlags: Int): Lambda(2),
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 is set on the first flag word before t_2.o, so a captured 8 becomes 9, while
        // changed1 goes through t_2.o with no bit added.
        val changed = t_2.o(this.changed or 1)
        val changed1 = t_2.o(this.changed1)
        // defaultFlags is passed as captured, after the composer and both flag words.
        Action.draw(
            modifier,
            enabled,
            colors,
            elevation,
            title,
            shape,
            action,
            textStyle,
            background,
            contentColor,
            onValueChange,
            content,
            composer, changed, changed1, defaultFlags
        )
    }
}
