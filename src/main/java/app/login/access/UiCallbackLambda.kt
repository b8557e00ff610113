/*
 * Runs small screen actions for many unrelated screens through one zero-argument callback. The
 * target field holds the object the action works on, and switchId both selects the action and
 * decides what type target is cast to. invoke splits the ids three ways: id 3 returns the saved
 * account list, a group of ids returns Koin parameters from buildArguments, and every other id
 * runs invokeAction for its side effect. A mismatch between switchId and the runtime type of
 * target fails with ClassCastException when invoked.
 */
package app.login.access

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
//region needs com/zalnerix/login/fragment/RecoverDataAccessFragment.java
import com.zalnerix.login.fragment.RecoverDataAccessFragment
//endregion
//region needs com/zalnerix/login/fragment/TermsConditionsFragment.java
import com.zalnerix.login.fragment.TermsConditionsFragment
//endregion
import com.zalnerix.notifications.activity.NotificationHistoryActivity
//region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
//endregion
//region needs com/zalnerix/qr/ui/QrActivity.kt
import com.zalnerix.qr.ui.QrActivity
//endregion
//region needs com/zalnerix/rewards/activities/RewardsActivity.kt
import com.zalnerix.rewards.activities.RewardsActivity
//endregion
//region needs com/zalnerix/rewards/activities/RewardsRequestedActivity.kt
import com.zalnerix.rewards.activities.RewardsRequestedActivity
//endregion
//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
import com.zalnerix.rewards.activities.RewardsTutorialActivity
//endregion
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
//region needs com/zalnerix/settings/ui/BiometryDataManagementFragment.java
import com.zalnerix.settings.ui.BiometryDataManagementFragment
//endregion
//region needs com/zalnerix/settings/ui/UserInvitedCorporateFragment.java
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
//endregion
//region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
//endregion
//region needs com/zalnerix/training/calendar/fragment/BookedActivityDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
//endregion
//region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarFragment.kt
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceActivityDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceExerciseFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceSportDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
//endregion
//region needs com/zalnerix/virtualclasses/ui/activity/VirtualClassesActivity.java
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
//endregion
//region needs com/zalnerix/virtualclasses/ui/activity/VirtualClassesDetailsActivity.java
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesDetailsActivity
//endregion
//region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
//endregion
//region needs com/zalnerix/workout/activities/CloneLoadExercisesActivity.java
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
//endregion

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

//region needs app/qr/QrCodeViewModel.java
import app.qr.QrCodeViewModel
//endregion
//region needs app/session2/LoginViewModel.java
import app.session2.LoginViewModel
//endregion

// One shared no-argument callback; switchId selects which screen action it runs.
class UiCallbackLambda(val switchId: Int, val target: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * The return type is Any because branches yield different things: an AccountList, a
     * ParametersHolder or Unit.
     */
    override fun invoke(): Any = when (switchId) {
        //region needs app/session2/LoginViewModel.java
        3 -> {
            val repository = (target as LoginViewModel).loginRepository
            val preference = repository.accountsPreference
            // A missing key yields the default "[]", which parses to an empty AccountList. The
            // elvis below covers getString's nullable return type, and stored JSON that does not
            // fit AccountList makes Gson throw JsonSyntaxException.
            val json = preference.preferences.getString(preference.accountsKey, "[]")
            Gson().fromJson(json ?: "[]", AccountList::class.java)
        }
        //endregion

        5, 6, 15, 20, 22, 24 -> buildArguments()

        else -> {
            // Called only for its side effect; Unit is returned so every branch still yields a
            // value.
            invokeAction()
            Unit
        }
    }

    /**
     * Closes or backs out of the target screen. Two styles are used:
     * onBackPressedDispatcher.onBackPressed runs any registered back callbacks before the default
     * back handling, while finish closes the activity directly. Fragment targets reach their
     * activity either with requireActivity, which throws IllegalStateException when the fragment
     * is detached, or with activity?., which then does nothing.
     */
    fun invokeAction() {
        when (switchId) {
            0 -> (target as ConfigVerifyAccess2faFragment).requireActivity().onBackPressedDispatcher.onBackPressed()

            //region needs com/zalnerix/login/fragment/RecoverDataAccessFragment.java
            1 -> (target as RecoverDataAccessFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            //endregion

            //region needs com/zalnerix/login/fragment/TermsConditionsFragment.java
            2 -> (target as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            //endregion

            4 -> (target as NotificationHistoryActivity).onBackPressedDispatcher.onBackPressed()

            //region needs app/qr/QrCodeViewModel.java
            7 -> {
                val viewModel = target as QrCodeViewModel
                // The loading state is switched on before the coroutine starts, so it is already
                // set while requestQrCode runs. The job lives in viewModelScope and is cancelled
                // when the ViewModel is cleared.
                viewModel.setLoadingState(true)
                viewModel.viewModelScope.launch { viewModel.requestQrCode() }
            }
            //endregion

            //region needs com/zalnerix/qr/ui/QrActivity.kt
            8 -> (target as QrActivity).finish()
            //endregion

            //region needs com/zalnerix/rewards/activities/RewardsRequestedActivity.kt
            11 -> (target as RewardsRequestedActivity).finish()
            //endregion

            //region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt com/zalnerix/rewards/activities/RewardsActivity.kt
            12 -> {
                val activity = target as RewardsTutorialActivity
                // With showRewards false only the tutorial closes. With it true, RewardsActivity
                // is started first with a "specificNavigation" extra, and the tutorial still
                // finishes afterwards.
                if (activity.args.showRewards) {
                    val intent = Intent(activity, RewardsActivity::class.java)
                    intent.putExtra("specificNavigation", "")
                    activity.startActivity(intent)
                }
                activity.finish()
            }
            //endregion

            13 -> (target as NavDetailsServicesActivity).finish()

            // Ids 13 and 14 both finish their activity directly, without going through the back
            // dispatcher.
            14 -> (target as ServicesActivity).finish()

            //region needs com/zalnerix/settings/ui/BiometryDataManagementFragment.java
            16 -> (target as BiometryDataManagementFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            //endregion

            //region needs com/zalnerix/settings/ui/UserInvitedCorporateFragment.java
            17 -> (target as UserInvitedCorporateFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            //endregion

            //region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
            18 -> (target as BiometryDataManagmentActivity).onBackPressedDispatcher.onBackPressed()
            //endregion

            //region needs com/zalnerix/training/calendar/fragment/BookedActivityDetailsFragment.kt
            19 -> (target as BookedActivityDetailsFragment).requireActivity().finish()
            //endregion

            //region needs com/zalnerix/virtualclasses/ui/activity/VirtualClassesActivity.java
            25 -> (target as VirtualClassesActivity).finish()
            //endregion

            //region needs com/zalnerix/virtualclasses/ui/activity/VirtualClassesDetailsActivity.java
            26 -> (target as VirtualClassesDetailsActivity).onBackPressedDispatcher.onBackPressed()
            //endregion

            //region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
            28 -> (target as AddOrReplaceWorkoutExercisesActivity).finish()
            //endregion

            //region needs com/zalnerix/workout/activities/CloneLoadExercisesActivity.java
            else -> {
                // This branch takes every id not listed above, for example 9 or 27, so any such id
                // needs a CloneLoadExercisesActivity target or the cast throws.
                val activity: Activity = target as CloneLoadExercisesActivity
                // The result is set before finish so the activity that started this one receives
                // RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            //endregion
        }
    }

    /**
     * Builds a Koin parameters holder: id 5 passes the SoltaNixFragment itself, and id 15 passes
     * the id of the ServiceIntoCategoryDto. Any other id throws IllegalStateException through
     * error().
     */
    fun buildArguments(): ParametersHolder = when (switchId) {
        //region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt
        5 -> parametersOf(target as SoltaNixFragment)
        //endregion
        15 -> parametersOf((target as ServiceIntoCategoryDto).id)
        else -> error("UiCallbackLambda kind $switchId builds no Koin parameters here")
    }
}
