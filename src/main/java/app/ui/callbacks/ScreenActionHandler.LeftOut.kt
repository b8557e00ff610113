// Left out of the build (README, part F-views): the kinds of app.ui.callbacks.ScreenActionHandler
// that nothing in this version creates and that are written against another version's classes:
// 1 and 16 (a settings view model's refresh and confirm, read as a SettingsRepository, which has
// neither), 5 (a MediaPickerDialog that stands in no file), 8 (an AccountViewModel with a
// `_screenState` and an eight-value ChangeCenterEvent, which this version's do not have) and the
// 2FA configuration's branch reached by kind 24 (created only by the left-out
// app/compose/screens/ScreenContent.LeftOut.kt; it reads the fragment's private view model). Moved
// here unchanged from ScreenActionHandler.kt, under the same dispatch. Also 9 (the workout line chart,
// built over the left-out chart.workout.ChartModel); nothing creates it.
package app.ui.callbacks

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.center.tasks.AccountViewModel
import app.center.tasks.ChangeCenterEvent
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import kotlinx.coroutines.launch
import mediapicker.MediaPickerDialog
import navigation.NavigationTarget
import android.animation.ObjectAnimator
import android.content.Context
import androidx.lifecycle.Lifecycle
import chart.workout.ChartModel
import chartanimation.ChartEasings
import lineChart.LineChartWorkoutData

class ScreenActionHandlerLeftOut(val caseId: Int, val target: Any?) {
    fun onAccountChosen(account: Account) {
        when (caseId) {
            8 -> {
                val t = target as AccountViewModel
                // Accounts with 2FA enabled are not selected directly; the screen state carries
                // the account so the verification step can finish the selection.
                if (account.isEnabled2FA) {
                    t._screenState.k(ChangeCenterEvent(false, false, false, false, false, true, false, account))
                } else {
                    t.viewModelScope.launch { t.selectAccount(account) }
                }
            }
        }
    }

    fun onFlagResult(flag: Boolean) {
        when (caseId) {
            1 -> (target as SettingsRepository).refresh()
            16 -> {
                if (flag) {
                    (target as SettingsRepository).confirm()
                }
            }
            else -> {
                val fragment = target as ConfigVerifyAccess2faFragment
                val viewModel = fragment.getViewModel()
                val registry = viewModel.sessionRepository
                val isAnswered = registry.getUserData().isAnsweredOnBoarding
                val dispatcher = viewModel.navigationEvent
                // Induction is shown only when onboarding is active and not yet answered; every
                // other combination goes home.
                if (!isAnswered && registry.getUserData().isActiveOnBoarding) {
                    dispatcher.h(NavigationTarget.INDUCTION)
                } else {
                    dispatcher.h(NavigationTarget.HOME)
                }
            }
        }
    }

    fun invoke(p1: Any?): Any? {
        when (caseId) {
            9 -> {
                val ctx = p1 as Context
                val chart = ChartModel(ctx)
                chart.setLineDataWorkout(target as LineChartWorkoutData)
                chart.setScrollContainer(true)
                chart.setHorizontalScrollBarEnabled(true)
                // Granularity 1 keeps x labels on whole steps, and a visible range of 10 makes
                // wider data scroll horizontally.
                chart.xAxis.avoidFirstLastClipping = true
                chart.xAxis.setGranularity(1f)
                val xAxis = chart.xAxis
                xAxis.maxVisibleLabels = 16
                chart.setVisibleXRangeMaximum(10f)
                val easing = ChartEasings.DEFAULT
                val chartAnimator = chart.animator
                // Animates the chart's phaseX from 0 to 1 over 1000 ms, so lines draw in from left
                // to right.
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
                animator.interpolator = easing
                animator.duration = 1000
                animator.addUpdateListener(chartAnimator.updateListener)
                animator.start()
                chart.invalidate()
                return chart
            }
            5 -> {
                val result = p1 as List<*>
                // Any failure while dismissing or delivering the selection is reported with a
                // toast instead of crashing.
                try {
                    (target as MediaPickerDialog).dismiss()
                    (target as MediaPickerDialog).onItemsSelected?.invoke(result.toList())
                } catch (e: Exception) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText((target as MediaPickerDialog).s0(), 2131952861, 1).show()
                }
            }
        }
        return Unit
    }
}
