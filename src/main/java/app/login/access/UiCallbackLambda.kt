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

        21, 23 -> buildEditSerie()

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

    fun buildEditSerie(): EditSerie = when (switchId) {
        21 -> {
            val timeZone = TimeZone.getTimeZone("UTC")
            // The trailing 'Z' is a literal only; the text is true UTC only because the zone is
            // set on the next line.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = timeZone
            val date = format.format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceActivityDetailFragment
            // Only mode 1 reads the stored exercise; any other mode uses 0, and a null exercise
            // also gives 0.
            val distance = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.distance ?: 0 else 0
            val duration = if (fragment.args.mode == 1) {
                fragment.args.exerciseItem.exercise?.timeDuration ?: 0
            } else {
                // Outside mode 1 the duration comes from the activity data, unlike the sport
                // branch, which uses 0.
                fragment.args.activityData.durationSeconds
            }
            EditSerie(date, distance, duration, 1, 100L)
        }

        else -> {
            // No time zone is set here, so the time is local even though the text ends in 'Z'.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                .format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceSportDetailFragment
            val distance = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.distance ?: 0 else 0
            val duration = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.timeDuration ?: 0 else 0
            EditSerie(date, distance, duration, 0, 0L)
        }
    }

    /**
     * The order of values is what the receiving definition sees; each id passes exactly one value.
     */
    fun buildArguments(): ParametersHolder = when (switchId) {
        5 -> parametersOf(target as SoltaNixFragment)
        15 -> parametersOf((target as ServiceIntoCategoryDto).id)
        20 -> parametersOf((target as RegisterActivityLogsInCalendarFragment).calendarData)
        22 -> parametersOf((target as AddOrReplaceExerciseFragment).exerciseData)
        else -> parametersOf((target as WorkoutFragment).sessionData)
    }
}
