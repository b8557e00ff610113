// Left out of the build (README, part F-views): the timer kind of app.ui.clicklisteners.UiDelayTask
// (the workout countdown tick over WorkoutTimerViewModel), which nothing in this version schedules
// (SwitchingTextWatcher schedules kinds 0, 1 and 2) and which is written against classes and members
// of another version (app.workout2.PlayBeepAction, the view model's startRestTimer/startIntervals).
// Moved here unchanged from UiDelayTask.kt, under the same dispatch.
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
import app.workout2.PlayBeepAction
import app.workout2.WorkoutTimerViewModel
import com.bumptech.glide.c_2
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class UiDelayTaskLeftOutCases(val target: Any, val kind: Int, val payload: Any?) {
    fun run() {
        when (kind) {
            else -> {
                val timerViewModel = target as WorkoutTimerViewModel
                val timerSec = timerViewModel.currentSeconds
                // Zero still counts as a live tick, so the countdown ends only after
                // currentSeconds has been decremented to -1.
                if (timerSec >= 0) {
                    timerViewModel.roundTime = c_2.l0(timerSec)
                    // Float division, for example 15 / 60 = 0.25.
                    timerViewModel.progress = timerViewModel.currentSeconds.toFloat() / timerViewModel.initialTimerSeconds
                    timerViewModel.updateState()
                    val hasPlayed = payload as AtomicBoolean
                    // A set flag skips exactly one tick beep and is then cleared.
                    if (hasPlayed.get()) {
                        hasPlayed.set(false)
                    } else {
                        timerViewModel.viewModelScope.launch(block = PlayBeepAction(timerViewModel, false, null))
                    }
                    timerViewModel.currentSeconds--
                } else {
                    timerViewModel.viewModelScope.launch(block = PlayBeepAction(timerViewModel, true, null))

                    // Check tipo de timer, para iniciar el siguiente timer
                    when (timerViewModel.timerType.ordinal) {
                        1 -> timerViewModel.startRestTimer()
                        2 -> timerViewModel.startIntervals()
                    }
                }
            }
        }
    }
}
