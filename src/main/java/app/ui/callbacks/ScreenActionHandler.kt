package app.ui.callbacks

import app.center.tasks.AccountViewModel
import app.center.tasks.ChangeCenterEvent
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import soltanix.SoltaNixSyncAction
import appfitviews.ViewBindings
import app.assistant.YourAssistantViewModel
import app.profile.CentersState
import app.profile.CentersViewModel
import chart.workout.ChartModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import app.bodyfat.ScreenComposables
import app.diet.HomeDietViewModel
import app.databinding3.HeaderDoubleTextBinding
import app.booking.guest.GuestBookingViewModel
import app.rewards.ui.HeaderAssistantClickListener
import app.rewards.ui.HeaderAssistantConfig
import app.rewards.ui.HeaderDoubleTextConfig
import wb.ProfileBinding
import app.health.viewmodel.HealthConnectHomeState
import app.health.viewmodel.HealthConnectHomeViewModel
import kotlinx.coroutines.launch
import app.clicklisteners.DispatchingClickListener
import app.navigation.route.NavArgumentInfo
import app.notifications2.NotificationHistoryViewModel
import navigation.NavigationTarget
import app.api2.SettingsRepository
import app.login.access.SignUpFragment
import app.weight.CurrentWeightViewModel
import app.weight.WeightProViewModel
import lineChart.LineChartWorkoutData

/**
 * Single-argument callbacks shared by several screens; [caseId] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class ScreenActionHandler(val caseId: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Each case casts target to its own view model, so a caseId paired with the wrong target
     * throws ClassCastException here.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        when (caseId) {
            7 -> {
                // Filters are reset only on ON_CREATE, so returning to the screen keeps the user's
                // current search and filter.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val viewModel = target as GuestBookingViewModel
                    viewModel.searchText = ""
                    viewModel.filterType = ""
                    viewModel.filterValue = ""
                    viewModel.loadGuests()
                }
            }
            19 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as HealthConnectHomeViewModel
                    viewModel._uiState.value = HealthConnectHomeState(true)
                    viewModel.viewModelScope.launch { viewModel.loadHealthData() }
                }
            }
            else -> {
                // Reached by caseId 28 and any other unlisted id routed here by invoke.
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as NotificationHistoryViewModel).loadPage(null, null, true)
                }
            }
        }
    }

    fun onAccountChosen(account: Account) {
        when (caseId) {
            else -> (target as AccountSelectorFragment).getViewModel().onAccountValidated(account)
        }
    }

    fun onConfirmed(confirmed: Boolean?) {
        when (caseId) {
            4 -> (target as SettingsAuthValidatorActivity).finish()
            else -> if (confirmed!!) {
                val fragment = target as InductionAssistantListFragment
                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                fragment.cancelAssistance()
            }
        }
    }

    /**
     * Reached for caseIds 1, 3, 6, 16 and 24; 1, 16 and 24 (the 2FA fragment branch) stand in
     * ScreenActionHandler.LeftOut.kt.
     */
    fun onFlagResult(flag: Boolean) {
        when (caseId) {
            3 -> {
                val t = target as ConfigQuabevikActivity
                // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED.
                t.setResult(if (flag) -1 else 0)
                t.finish()
            }
            6 -> {
                val t = target as BookingConfigIcebreakerActivity
                val intent = Intent()
                intent.putExtra("CONFIG_RESULT_SHOW_PROFILE", flag)
                // The result is always OK; the flag travels in the extra instead of the result
                // code.
                t.setResult(-1, intent)
                t.finish()
            }
        }
    }

    /**
     * Dispatches on caseId and casts p1 to the type that case expects; every case returns Unit
     * except 9, which returns the built chart.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val t = target as CropImageActivity
                // 0 is Activity.RESULT_CANCELED.
                t.setResult(0)
                t.finish()
            }
            1, 3, 6, 16, 24 -> onFlagResult(p1 as Boolean)
            2 -> {
                val data = p1 as RegisterInCalendarDetailsData
                (target as RegisterActivity).registerLauncher.launch(data)
            }
            4, 22 -> onConfirmed(p1 as Boolean?)
            7, 10, 11, 15, 17, 18, 19, 21, 28 -> handleLifecycleEvent(p1 as Lifecycle.Event)
            8, 23 -> onAccountChosen(p1 as Account)
            13 -> {
                val binding = p1 as HeaderDoubleTextBinding
                val t = target as HeaderDoubleTextConfig
                val titleText = binding.titleText
                titleText.text = t.title
                val subtitleText = binding.subtitleText
                subtitleText.text = t.subtitle
                binding.iconImage.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, t.color))
                val textColor = t.textColor
                titleText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, textColor)))
                subtitleText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, textColor)))
            }
            25 -> {
                val code = p1 as String
                val t = target as SignUpFragment
                t.binding.codeText.setText(code)
                t.updateButtonState()
            }
            27 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = (target as NavArgumentInfo).type
            }
            else -> {
                // Any failure reaching the fragment, such as the container not holding an
                // SoltaNixFragment, is silently ignored, leaving the callbacks unset.
                val binding = p1 as ViewBindings
                try {
                    val fragment = binding.fragmentContainer.getFragment<SoltaNixFragment>()
                    fragment.googleFitCallback = SoltaNixSyncAction(target as SoltaNixSyncActivity, 0)
                    fragment.googleFitCallbackAlt = SoltaNixSyncAction(target as SoltaNixSyncActivity, 1)
                } catch (e: Exception) {
                }
            }
        }
        return Unit
    }
}
