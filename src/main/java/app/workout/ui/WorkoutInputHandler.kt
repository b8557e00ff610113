/*
 * A single-argument callback whose expected argument type depends on `kind`. Kind 0 expects a
 * String for `changeExercise`, kind 1 a RestTime for `updateExerciseItem`, and any other kind a
 * ResultWrapper. Each call casts, then launches the work in the view model's scope and returns
 * before it finishes. An argument of the wrong type throws at the cast.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.model2.RestTime
import app.result.ResultWrapper
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.launch

class WorkoutInputHandler(
    private val viewModel: WorkoutExerciseViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newObserMember = p1 as String
                viewModel.viewModelScope.launch {
                    viewModel.changeExercise(newObserMember)
                }
            }

            1 -> {
                val newRestTime = p1 as RestTime
                viewModel.viewModelScope.launch {
                    viewModel.updateExerciseItem(newRestTime)
                }
            }

            else -> {
                // For example, null or whitespace-only contents launch nothing. Only non-blank
                // text reaches `onQrCollected`.
                val res = p1 as ResultWrapper
                // Scans without contents are ignored
                if (!res.contents.isNullOrBlank()) {
                    val data = res.contents
                    viewModel.viewModelScope.launch {
                        viewModel.onQrCollected(data)
                    }
                }
            }
        }
    }
}
