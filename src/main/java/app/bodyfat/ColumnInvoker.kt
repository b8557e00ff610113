/*
 * Holds the arguments of one ScreenComposables.CountdownContent call and replays them through the
 * Composer/Int function interface, passing both captured flag words through t_2.o and defaultFlags
 * unchanged.
 */
package app.bodyfat

import V.t_2
import androidx.compose.runtime.Composer
import app.model2.ColorSet
import androidx.compose.ui.Modifier
import app.workout.ui.TextStyleType
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs ScreenComposables.CountdownContent with the captured arguments on recomposition.
class ColumnInvoker(
    
    val modifier: Modifier,
    
    val weight: Float,
    
    val background: ColorSet,
    
    val border: ColorSet,
    
    val clip: Boolean,
    
    val label: String,
    
    val shape: NavContentLambda,
    
    val textStyle: TextStyleType,
    
    val elevation: Long,
    
    val content: (Int) -> Unit,
    
    val onClick: () -> Unit,
    
    val changed: Int,
    
    val changed1: Int,
    
    val defaultFlags: Int): Lambda(2),
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // ORing with 1 sets the lowest bit before t_2.o, so a captured 6 becomes 7 and a 7 stays
        // 7; the incoming changed argument is shadowed here and not forwarded.
        val changed = t_2.o(this.changed or 1)
        val changed1 = t_2.o(this.changed1)
        ScreenComposables.CountdownContent(
            modifier, weight, background, border, clip, label, shape,
            textStyle, elevation, content, onClick, composer, changed, changed1, defaultFlags
        )
    }
}
