/*
 * No-argument action that launches completeExercise in the view model's own scope, so the work is
 * cancelled together with the view model. Any mode other than 0 first calls loadInitialState
 * synchronously and then launches the same work.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.launch

class LaunchAction(
    private val viewModel: WorkoutExerciseViewModel,
    private val forceRefresh: Boolean,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.viewModelScope.launch { viewModel.completeExercise(forceRefresh) }
            else -> {
                viewModel.loadInitialState()
                viewModel.viewModelScope.launch { viewModel.completeExercise(forceRefresh) }
            }
        }
    }
}
