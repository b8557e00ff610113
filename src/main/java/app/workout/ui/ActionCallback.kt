/*
 * Wraps one SelfAssignedPreviewViewModel action as a no-argument callback: on each invoke, the
 * kind fixed at construction decides whether to only reload, or to reload and then start a workout
 * coroutine.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.workout2.CreateWorkoutCoroutine
import app.workout2.InitWorkoutCoroutine
import app.workout2.SelfAssignedPreviewViewModel
import kotlinx.coroutines.launch

class ActionCallback(val target: SelfAssignedPreviewViewModel, val kind: Int) : Function0<Unit> {

      public override fun invoke() {
        when (kind) {
            0 -> dispatch()
            1 -> dispatch()
            else -> dispatch()
        }
    }

    fun dispatch() {
        when (kind) {
            0 -> {
                target.reload()
                // viewModelScope cancels this job when the view model is cleared.
                target.viewModelScope.launch(block = CreateWorkoutCoroutine(target, null))
            }
            1 -> target.reload()
            else -> {
                target.reload()
                target.viewModelScope.launch(block = InitWorkoutCoroutine(target, null))
            }
        }
    }
}
