/*
 * TimerTask whose run body is chosen by kind, with target and payload cast to the types that kind
 * expects. Kind 0 shows the search text as a message through the shop fragment. Kind 1 hides the
 * keyboard and saves a serie, flagging loading first in edition mode. Kind 2 hides the keyboard
 * and posts a ConnectTask. Every other kind counts a workout timer down by one step. Kinds 1 and 2
 * send their follow-up work to the main looper through a Handler.
 */
package app.ui.clicklisteners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.dispatch2.ConnectTask
import app.dispatch2.ViewActionRunnable
import app.training.ui2.ExerciseFilterViewHolder
//region needs app/workout2/WorkoutTimerViewModel.java app/workout2/SuspendLambdas.kt app/workout/ui/TimeOfDayConversions.kt
import app.workout2.PlayBeepAction
import app.workout2.WorkoutTimerViewModel
import com.bumptech.glide.c_2
import app.workout.ui.l0
//endregion
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * target and payload must have the types expected by the chosen kind, otherwise the casts in run
 * throw ClassCastException.
 */
class UiDelayTask(
    val target: Any,
    val kind: Int,
    val payload: Any?,
) : TimerTask() {

    override fun run() {
        when (kind) {
            0 -> {
                val delegate = (target as CategoriesShopController).headerDelegate
                (delegate as CategoriesShopFragment).showMessage((payload as Editable).toString())
            }
            1 -> {
                val fragment = target as RegisterActivityLogsInCalendarDetailsFragment
                fragment.view?.let { view ->
                    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
                // In edition mode isLoading is set before ViewActionRunnable case 6 is posted. Any
                // exception from posting is caught and ignored, and saveSerie runs either way.
                if (fragment.sharedViewModel.state.isEdition) {
                    fragment.isLoading.set(true)
                    try {
                        Handler(Looper.getMainLooper()).post(ViewActionRunnable(6, fragment))
                    } catch (e: Exception) {
                    }
                }
                // A null payload saves an empty string.
                fragment.saveSerie(fragment.serie, (payload as Editable?)?.toString() ?: "")
            }
            2 -> {
                val holder = target as ExerciseFilterViewHolder
                val ctx = holder.itemView.context
                val view = holder.itemView
                val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE)
                (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                val realData = payload
                // The ConnectTask is posted with case 9 and the typed text, which may be null.
                Handler(Looper.getMainLooper())
                    .post(
                        ConnectTask(
                            holder,
                            9,
                            realData as Editable?,
                        ),
                    )
            }
            //region needs app/workout2/WorkoutTimerViewModel.java app/workout2/SuspendLambdas.kt app/workout/ui/TimeOfDayConversions.kt
            else -> {
                val timerViewModel = target as WorkoutTimerViewModel
                val timerSec = timerViewModel.currentSeconds
                // One countdown step while currentSeconds is zero or more. For example, 30 of 60
                // initial seconds gives progress 0.5, and currentSeconds then drops to 29.
                if (timerSec >= 0) {
                    timerViewModel.roundTime = c_2.l0(timerSec)
                    timerViewModel.progress = timerViewModel.currentSeconds.toFloat() / timerViewModel.initialTimerSeconds
                    timerViewModel.updateState()
                    // The shared flag skips the tick beep once: if it is set, it is cleared and no
                    // beep plays on that step. Otherwise PlayBeepAction runs with false.
                    val hasPlayed = payload as AtomicBoolean
                    if (hasPlayed.get()) {
                        hasPlayed.set(false)
                    } else {
                        timerViewModel.viewModelScope.launch(block = PlayBeepAction(timerViewModel, false, null))
                    }
                    timerViewModel.currentSeconds--
                } else {
                    // Once the count has gone below zero, PlayBeepAction runs with true, and then
                    // the timer type decides what comes next.
                    timerViewModel.viewModelScope.launch(block = PlayBeepAction(timerViewModel, true, null))

                    // Check tipo de timer, para iniciar el siguiente timer
                    when (timerViewModel.timerType.ordinal) {
                        // Ordinal 1 starts the rest timer and ordinal 2 starts intervals. Any
                        // other ordinal starts nothing after the final beep.
                        1 -> timerViewModel.startRestTimer()
                        2 -> timerViewModel.startIntervals()
                    }
                }
            }
            //endregion
        }
    }
}
