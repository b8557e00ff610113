/*
 * Holds every argument of an ExerciseCard.dataGraphCard call so the composable can be invoked
 * again later with a Composer.
 */
package app.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.ExerciseCard

class DataGraphWrapper(
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val title: String,
    val items: List<Any?>,
    val data: GraphHeader,
    val flags: Int,
    val changed: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, p1: Any?) {
        // The first argument must be a Composer or this cast throws, and p1 is ignored.
        val composerInst = composer as Composer
        // flags gets its lowest bit set and passes through V.t_2.o; all other fields are forwarded
        // unchanged.
        val changed = V.t_2.o(flags or 0x1)
        ExerciseCard.dataGraphCard(
            modifier, width, height, title, items, data,
            composerInst, changed, this.changed
        )
    }
}
