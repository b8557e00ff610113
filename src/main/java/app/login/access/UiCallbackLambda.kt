package app.login.access

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesDetailsActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import app.qr.QrCodeViewModel
import app.session2.LoginViewModel

// One shared no-argument callback; switchId selects which screen action it runs.
class UiCallbackLambda(val switchId: Int, val target: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * Each id casts target to one fixed type, so pairing an id with any other target throws
     * ClassCastException on the first call.
     */
    override fun invoke(): Any = when (switchId) {
        3 -> {
            val repository = (target as LoginViewModel).loginRepository
            val preference = repository.accountsPreference
            // A missing key falls back to "[]", which parses to an empty account list rather than
            // null.
            val json = preference.preferences.getString(preference.accountsKey, "[]")
            Gson().fromJson(json ?: "[]", AccountList::class.java)
        }

        // These ids never navigate; they only wrap target, or one of its fields, as Koin
        // parameters for a later injection.
        5, 6, 15, 20, 22, 24 -> buildArguments()

        else -> {
            invokeAction()
            Unit
        }
    }

    fun invokeAction() {
        when (switchId) {
            0 -> (target as ConfigVerifyAccess2faFragment).requireActivity().onBackPressedDispatcher.onBackPressed()

            1 -> (target as RecoverDataAccessFragment).requireActivity().onBackPressedDispatcher.onBackPressed()

            2 -> (target as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()

            4 -> (target as NotificationHistoryActivity).onBackPressedDispatcher.onBackPressed()

            7 -> {
                val viewModel = target as QrCodeViewModel
                // Loading is switched on before the coroutine starts, so the indicator shows even
                // if the request finishes at once.
                viewModel.setLoadingState(true)
                // The launch is tied to the view model's scope, so it is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch { viewModel.requestQrCode() }
            }

            8 -> (target as QrActivity).finish()

            11 -> (target as RewardsRequestedActivity).finish()

            12 -> {
                val activity = target as RewardsTutorialActivity
                // The tutorial always closes; RewardsActivity is opened first only when
                // showRewards is set.
                if (activity.args.showRewards) {
                    val intent = Intent(activity, RewardsActivity::class.java)
                    intent.putExtra("specificNavigation", "")
                    activity.startActivity(intent)
                }
                activity.finish()
            }

            13 -> (target as NavDetailsServicesActivity).finish()

            14 -> (target as ServicesActivity).finish()

            16 -> (target as BiometryDataManagementFragment).activity?.onBackPressedDispatcher?.onBackPressed()

            17 -> (target as UserInvitedCorporateFragment).activity?.onBackPressedDispatcher?.onBackPressed()

            18 -> (target as BiometryDataManagmentActivity).onBackPressedDispatcher.onBackPressed()

            19 -> (target as BookedActivityDetailsFragment).requireActivity().finish()

            25 -> (target as VirtualClassesActivity).finish()

            26 -> (target as VirtualClassesDetailsActivity).onBackPressedDispatcher.onBackPressed()

            28 -> (target as AddOrReplaceWorkoutExercisesActivity).finish()

            else -> {
                val activity: Activity = target as CloneLoadExercisesActivity
                // RESULT_CANCELED is set before finish so the caller sees no result from this
                // screen.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    /**
     * The order of values is what the receiving definition sees; each id passes exactly one value.
     */
    fun buildArguments(): ParametersHolder = when (switchId) {
        5 -> parametersOf(target as SoltaNixFragment)
        15 -> parametersOf((target as ServiceIntoCategoryDto).id)
        else -> error("UiCallbackLambda kind $switchId builds no Koin parameters here")
    }
}
