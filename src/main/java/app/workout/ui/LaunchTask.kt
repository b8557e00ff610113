/*
 * Implements a no-argument function, so it can be passed wherever a plain callback is expected.
 * Each call to invoke starts a new coroutine on the held scope, whose body is a job object built
 * from the same repository and state.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches one of three coroutines on the scope, chosen by mode
class LaunchTask(
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: WorkoutRepository,
    val state: MutableState<*>,
    val mode: Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): Unit = run {
        // Only 0 and 1 pick their own job; any other mode, such as 2 or -1, falls to the last
        // branch.
        when (mode) {
            0 -> {
                // The Job that launch returns is dropped here, so only cancelling the scope stops
                // this coroutine.
                scope.launch(
                    block = WorkoutListLoader(
                        repository,
                        state, null
                    )
                )
            }

            1 -> {
                scope.launch(
                    block = RefreshWorkoutDetailsJob(
                        repository,
                        state, null
                    )
                )
            }

            else -> {
                // Fallback for every mode other than 0 and 1.
                scope.launch(
                    block = RefreshWorkoutBaseJob(
                        repository,
                        state, null
                    )
                )
            }
        }
    }
}
