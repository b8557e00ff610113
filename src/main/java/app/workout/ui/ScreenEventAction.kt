/*
 * Dispatches screen events by actionId to the workout view model. Each id either calls a view
 * model method directly or launches a coroutine block in the view model's scope, which is
 * cancelled when the view model is cleared. Ids 3 and 5 share the same load call, and any unknown
 * id emits the current state.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.workout2.ClearErrorLambda
import app.workout2.ScreenResetLoader
import app.workout2.WorkoutInfoContinuation
import app.workout2.WorkoutSyncCoroutine
import app.workout2.WorkoutViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.launch

final class ScreenEventAction(private val viewModel: WorkoutViewModel, private val actionId: Int) : Function0<kotlin.Unit> {
    override fun invoke() {
        when(actionId) {
            0 -> {
                // reset runs synchronously before the continuation is launched, so the launched
                // block starts from the reset state.
                viewModel.reset()
                viewModel.viewModelScope.launch(block = WorkoutInfoContinuation(viewModel, null))
            }
            1 ->
                viewModel.loadWorkouts()
            2 -> {
                viewModel.viewModelScope.launch(block = ScreenResetLoader(viewModel, null))
            }
            3 ->
                viewModel.loadZenvoDex()
            4 -> {
                val typeWorkoutMobile = WorkoutMobileOrigin.CREATED
                viewModel.viewModelScope.launch(block = WorkoutSyncCoroutine(viewModel, typeWorkoutMobile, null))
            }
            5 ->
                viewModel.loadZenvoDex()
            6 -> {
                // Both blocks are launched in the same scope without waiting on each other, so
                // their steps may interleave.
                viewModel.viewModelScope.launch(block = ClearErrorLambda(viewModel, null))
                val typeWorkoutMobile = WorkoutMobileOrigin.CREATED
                viewModel.viewModelScope.launch(block = WorkoutSyncCoroutine(viewModel, typeWorkoutMobile, null))
            }
            else ->
                viewModel.emitState()
        }
    }
}
