/*
 * Runs one of two reset flows on WorkoutEditorViewModel, chosen only by the public constructor
 * that built the handler. Both flows read uiState when invoked, not when the handler is made. They
 * report through onChange, passing true for an init error and false for a response error.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel

// kind 0 resets first and then reports the state, kind 1 resets only when no init error is shown
class ViewModelActionHandler private constructor(
    val kind: Int,
    val viewModel: WorkoutEditorViewModel,
    val onChange: (Boolean) -> Unit,
    val uiState: State<StateWorkoutUI>,
) : () -> Unit {
    /**
     * Parameter order alone selects the kind: viewModel first gives kind 0 and onChange first
     * gives kind 1, so swapping the first two arguments changes behavior.
     */
    constructor(
        viewModel: WorkoutEditorViewModel,
        onChange: (Boolean) -> Unit,
        uiState: MutableState<StateWorkoutUI>,
    ) : this(0, viewModel, onChange, uiState)

    constructor(
        onChange: (Boolean) -> Unit,
        viewModel: WorkoutEditorViewModel,
        uiState: MutableState<StateWorkoutUI>,
    ) : this(1, viewModel, onChange, uiState)

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.resetFilterState()
                // errorInitWorkout is tested first, so when both error flags are set onChange gets
                // true; updateState runs only when neither flag is set.
                when {
                    uiState.value.errorInitWorkout -> {
                        onChange(true)
                    }

                    uiState.value.responseError -> {
                        onChange(false)
                    }

                    else -> {
                        viewModel.updateState()
                    }
                }
            }

            else -> {
                when {
                    uiState.value.errorInitWorkout -> {
                        onChange(true)
                    }

                    else -> {
                        viewModel.resetFilterState()
                    }
                }
            }
        }
    }
}
