/*
 * Holds every argument of one AssignedZenvoDexScreen call so that the screen can be composed again
 * later with the same values. The suppression lets this file reach Compose members that are
 * otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.programs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.zenvodex.ProgramEventValidationViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** Recomposes [AssignedZenvoDexScreen] with the arguments it was first called with. */
class ScreenStateWrapper(
    private val onBack: () -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val title: String?,
    private val onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean) -> Unit,
    private val onOpenWorkout: (Any?) -> Unit,
    private val viewModel: ProgramEventValidationViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * changedFlags gets its lowest bit set before it is passed through V.t_2.o, while defaultFlags
     * is passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AssignedZenvoDexScreen(
            onBack, onPrimaryAction, onSecondaryAction, title, onWorkoutAction, onOpenWorkout, viewModel,
            composer, V.t_2.o(changedFlags or 1), defaultFlags
        )
    }
}
