/*
 * Turns many single-argument callbacks from several screens into one object. classId picks the
 * behaviour, and target holds the activity, fragment, view model or collection that behaviour acts
 * on. invoke(Any?) casts the argument to the type its id expects, then either acts inline or
 * forwards to invoke(String), onLifecycleEvent, onBooleanResult or onSeriesSelected, each of which
 * switches on classId again. Branches end an activity with setResult and finish, start another
 * activity, show a dialog, edit a collection, or update view-model state and launch a coroutine in
 * viewModelScope. The classId and target must be paired as the branch expects, because a
 * mismatched target or argument fails with ClassCastException.
 */
package app.lifecycle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import app.booking.ui4.getTokenizedString
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.services.ui.activities.ServicesActivity
//region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
//endregion
//region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
//endregion
//region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
//endregion
//region needs com/zalnerix/workout/activities/CloneLoadExercisesActivity.java
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
//endregion
//region needs com/zalnerix/workout/activities/CloneSeriesActivity.java
import com.zalnerix.workout.activities.CloneSeriesActivity
//endregion
//region needs com/zalnerix/workout/activities/FilterByWorkoutsActivity.kt
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
//endregion
//region needs com/zalnerix/workout/activities/PreviewProgramTemplateActivity.java
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
//endregion
//region needs com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
//endregion
//region needs com/zalnerix/workout/activities/ProgramsActivity.java
import com.zalnerix.workout.activities.ProgramsActivity
//endregion
//region needs com/zalnerix/workout/activities/SeeWorkoutActivity.kt
import com.zalnerix.workout.activities.SeeWorkoutActivity
//endregion
//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
//endregion
import app.result2.ResultDialogFragment
//region needs workout/WorkoutEditorViewModel.kt
import workout.WorkoutEditorViewModel
//endregion
//region needs workout/WorkoutStateUpdateContinuation.kt
import workout.WorkoutStateUpdateContinuation
//endregion
//region needs invitations/LoadInvitationsCoroutine.kt
import invitations.LoadInvitationsCoroutine
//endregion
//region needs app/onboarding/UserInvitedCorporateViewModel.java
import app.onboarding.UserInvitedCorporateViewModel
//endregion
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
//region needs app/qr/QrUiStates.kt
import app.qr.updateQrState
//endregion
import app.api2.SettingsRepository
import org.koin.android.ext.android.get
//region needs app/qr/ParseQrCoroutine.java
import app.qr.ParseQrCoroutine
//endregion
//region needs app/qr/QrAuthDynamicUiState.java app/qr/QrUiStates.kt
import app.qr.QrAuthDynamicUiState
//endregion
//region needs app/qr/QrCodeViewModel.java
import app.qr.QrCodeViewModel
//endregion
//region needs app/qr/GarveTraUseCaseViewModel.java
import app.qr.GarveTraUseCaseViewModel
//endregion
//region needs app/qr/GarveTraViewModel.java
import app.qr.GarveTraViewModel
//endregion
//region needs app/qr/QrExpiryJob.kt
import app.qr.QrExpiryJob
//endregion
//region needs app/qr/QrImageDecodeJob.kt
import app.qr.QrImageDecodeJob
//endregion
//region needs app/qr/QrImageDecodeTaskJob.kt
import app.qr.QrImageDecodeTaskJob
//endregion
//region needs app/qr/QrReadUiState.java app/qr/QrUiStates.kt
import app.qr.QrReadUiState
//endregion
//region needs app/qr/QrReadViewModel.java
import app.qr.QrReadViewModel
//endregion
//region needs rewards/LoadRewardsCoroutine.kt
import rewards.LoadRewardsCoroutine
//endregion
//region needs rewards2/RewardsHomeViewModel.kt
import rewards2.RewardsHomeViewModel
//endregion
import com.journeyapps.barcodescanner.ScanIntentResult
//region needs shop/categories/CategoriesBackAction.java
import shop.categories.CategoriesBackAction
//endregion
//region needs app/workout2/SelfAssignedViewModel.kt
import app.workout2.SelfAssignedViewModel
//endregion
//region needs app/workout2/SerieEditViewModel.kt
import app.workout2.SerieEditViewModel
//endregion
//region needs app/workout2/SetSerieToEditCoroutine.kt
import app.workout2.SetSerieToEditCoroutine
//endregion

// One class for many one-argument callbacks; classId selects which callback this instance is.
class MultiActionLambda(val classId: Int, val target: Any?) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The argument and target are cast without checks, so a wrong type throws ClassCastException
     * at the cast for that id. Each branch returns Unit because Function1 here needs a non-null
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (classId) {
            //region needs app/qr/QrReadViewModel.java app/qr/QrReadUiState.java app/qr/QrUiStates.kt app/qr/ParseQrCoroutine.java
            2 -> {
                val result = p1 as ScanIntentResult
                val contents = result.contents
                // A scan whose contents are null or blank leaves the read state unchanged and
                // launches nothing.
                if (!contents.isNullOrBlank()) {
                    val viewModel = target as QrReadViewModel
                    // The loading state is set before the parse coroutine starts, so loading shows
                    // while ParseQrCoroutine runs with the scanned text.
                    viewModel.readState.value = QrReadUiState(isLoading = true)
                    viewModel.viewModelScope.launch(block = ParseQrCoroutine(viewModel, contents, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            //endregion
            // These ids all share the lifecycle observer body in onLifecycleEvent. A new id added
            // there must also be listed here, or it falls to the else branch and is treated as a
            // series selection.
            3, 4, 5, 6, 8, 12, 14, 15, 16, 24, 28 -> {
                // Only 3, 4, 5, 6 and 8 have bodies in onLifecycleEvent. The other ids listed here
                // reach its when and do nothing for any event.
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            7 -> {
                val destination = p1 as BookWebDestination
                val activity = target as ServicesActivity
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                val url: String
                // A ShowSubscription URL is the tokenized base, then a resource string, then the
                // service id as idTask. For id 42 it ends with &idTask=42. ShowCreditsPack builds
                // the same base and a different resource string, with no id.
                if (destination is BookWebDestination.ShowSubscription) {
                    val token = activity.loginRepository.session.getToken()
                    // The center id is converted to Int for getTokenizedString, which also takes
                    // the token read from the current login session.
                    val centerId = activity.centerRepository.getCenterId().toInt()
                    val idService = destination.id
                    url = getTokenizedString(centerId, activity, token) + activity.getString(2131953792) + "&idTask=" + idService
                } else if (destination is BookWebDestination.ShowCreditsPack) {
                    val token = activity.loginRepository.session.getToken()
                    url = getTokenizedString(activity.centerRepository.getCenterId().toInt(), activity, token) +
                        activity.getString(2131953791)
                } else {
                    url = ""
                }
                // The URL and the primary color from SettingsRepository go in as extras under
                // URL_CUSTOM and CUSTOM_COLOR before WebViewActivity is started.
                bundle.putString("URL_CUSTOM", url)
                bundle.putInt("CUSTOM_COLOR", activity.get<SettingsRepository>().appColors.primaryColor)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return Unit
            }
            9, 10, 11, 26, 27 -> {
                // The argument must be a non-null Boolean. A null fails at this cast before any
                // branch in onBooleanResult runs.
                onBooleanResult(p1 as Boolean)
                return Unit
            }
            //region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt shop/categories/CategoriesBackAction.java
            13 -> {
                val loadState = p1 as CombinedLoadStates
                // An Error in any one of append, prepend or refresh opens the dialog. Loading or
                // NotLoading in all three does nothing.
                if (loadState.append is LoadState.Error || loadState.prepend is LoadState.Error || loadState.refresh is LoadState.Error) {
                    val fragment = target as CategoriesShopFragment
                    val title = fragment.getString(2131953217)
                    val subtitle = fragment.getString(2131953527)
                    val text1 = fragment.getString(2131953080)
                    val textButton1 = fragment.getString(2131951785)
                    val data = ResultData(
                        title = title,
                        subtitle = subtitle,
                        text1 = text1,
                        textButton1 = textButton1,
                        isCancelable = false,
                        type = TypeResultScreen.DOUBLE_TEXT,
                        level = LevelResultScreen.ERROR
                    )
                    // The button listener and the close action are both CategoriesBackAction on
                    // the same fragment, told apart only by the second argument.
                    data.listener1 = CategoriesBackAction(fragment, 0)
                    data.closeAction = CategoriesBackAction(fragment, 1)
                    val dialog = ResultDialogFragment()
                    dialog.resultData = data
                    // The dialog is built non-cancelable and is shown on the fragment's child
                    // fragment manager under the tag TRY_AGAIN_DIALOG.
                    dialog.show(fragment.childFragmentManager, "TRY_AGAIN_DIALOG")
                }
                return Unit
            }
            //endregion
            //region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
            17 -> {
                // The selection is copied into a new ArrayList because putParcelableArrayListExtra
                // takes an ArrayList. An empty selection still returns RESULT_OK with an empty
                // list.
                val selectedExercises = p1 as List<Parcelable>
                val intent2 = Intent()
                intent2.putParcelableArrayListExtra("ADD_EXERCISES_KEY", ArrayList<Parcelable>(selectedExercises))
                val activity = target as AddOrReplaceWorkoutExercisesActivity
                // -1 is RESULT_OK. Calling finish right after setResult delivers the intent back
                // to the screen that started this one.
                activity.setResult(-1, intent2)
                activity.finish()
                return Unit
            }
            //endregion
            //region needs com/zalnerix/workout/activities/CloneLoadExercisesActivity.java
            18 -> {
                val exerciseSelected = p1 as WorkoutExerciseItem?
                val activity = target as CloneLoadExercisesActivity
                val intent3 = Intent()
                // A null exercise is still put under EXERCISE_RESULT and returned with RESULT_OK,
                // so the receiving screen gets the key with no item.
                intent3.putExtra("EXERCISE_RESULT", exerciseSelected)
                activity.setResult(-1, intent3)
                activity.finish()
                return Unit
            }
            //endregion
            //region needs com/zalnerix/workout/activities/FilterByWorkoutsActivity.kt
            20 -> {
                val filtersSelected = p1 as FiltersSelected
                val intent4 = Intent()
                intent4.putExtra("FILTER_SELECTED", filtersSelected)
                val activity = target as FilterByWorkoutsActivity
                // The chosen filters go back under FILTER_SELECTED with RESULT_OK, and the filter
                // screen closes in the same step.
                activity.setResult(-1, intent4)
                activity.finish()
                return Unit
            }
            //endregion
            // The string overload is picked by the explicit cast to String. Without that cast,
            // this call would re-enter this same one-argument invoke.
            21, 22, 23 -> {
                invoke(p1 as String)
                return Unit
            }
            25 -> {
                // The pair is read as (isSelected, item). true adds the item to the target
                // collection and false removes it. Removing an absent item returns false and
                // changes nothing. Whether a repeated add keeps a duplicate depends on the
                // collection passed as target.
                val (isSelected, item) = p1 as Pair<Boolean, ExerciseBankItem>
                if (isSelected) {
                    (target as MutableCollection<ExerciseBankItem>).add(item)
                } else {
                    (target as MutableCollection<ExerciseBankItem>).remove(item)
                }
                return Unit
            }
            else -> {
                // Every id without its own branch lands here, including 19 and any unlisted id
                // such as 0 or 1. The argument must be a WorkoutSeries or null.
                onSeriesSelected(p1 as WorkoutSeries?)
                return Unit
            }
        }
    }

    /**
     * Handles 21 and 22 by name. Every other classId, 23 included, falls to the else branch, which
     * expects a SelfAssignedWorkoutListActivity as target.
     */
    fun invoke(id: String) {
        when (classId) {
            //region needs com/zalnerix/workout/activities/PreviewProgramTemplateActivity.java com/zalnerix/workout/activities/ProgramsActivity.java
            21 -> {
                val activity = target as PreviewProgramTemplateActivity
                val intent = Intent(activity, ProgramsActivity::class.java)
                intent.putExtra("programId", id)
                activity.startActivity(intent)
                // The program id goes to ProgramsActivity as programId, and the preview finishes,
                // so back from ProgramsActivity does not return to the preview.
                activity.finish()
            }
            //endregion
            //region needs com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java com/zalnerix/workout/activities/SeeWorkoutActivity.kt
            22 -> {
                val activity = target as PreviewWorkoutTemplateActivity
                val intent2 = Intent(activity, SeeWorkoutActivity::class.java)
                intent2.putExtra("workoutId", id)
                // Both workout routes open SeeWorkoutActivity with the WORKOUT_ASSIGNED
                // destination id. The template preview finishes after starting it.
                intent2.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                activity.startActivity(intent2)
                activity.finish()
            }
            //endregion
            //region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt com/zalnerix/workout/activities/SeeWorkoutActivity.kt
            else -> {
                // Id 23 lands here. Unlike 21 and 22, the list activity is not finished, so it
                // stays under SeeWorkoutActivity and back returns to it.
                val activity = target as SelfAssignedWorkoutListActivity
                val intent3 = Intent(activity, SeeWorkoutActivity::class.java)
                intent3.putExtra("workoutId", id)
                intent3.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                activity.startActivity(intent3)
            }
            //endregion
        }
    }

    /**
     * Reacts only to ON_RESUME, plus ON_PAUSE for id 5. As a result, each return to the screen
     * reloads its state, and other events or ids pass through untouched.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (classId) {
            //region needs app/qr/GarveTraViewModel.java app/qr/QrAuthDynamicUiState.java app/qr/QrUiStates.kt app/qr/QrImageDecodeJob.kt
            3 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as GarveTraViewModel
                // Both QR decode variants set a loading state before launching their job, so
                // loading shows at once on every resume, before the decode starts.
                viewModel.garveTraState.value = QrAuthDynamicUiState(isLoading = true)
                viewModel.viewModelScope.launch { QrImageDecodeJob(viewModel).execute() }
            }
            //endregion
            //region needs app/qr/GarveTraUseCaseViewModel.java app/qr/QrAuthDynamicUiState.java app/qr/QrUiStates.kt app/qr/QrImageDecodeTaskJob.kt
            4 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as GarveTraUseCaseViewModel
                viewModel.garveTraState.value = QrAuthDynamicUiState(isLoading = true)
                viewModel.viewModelScope.launch { QrImageDecodeTaskJob(viewModel).execute() }
            }
            //endregion
            //region needs app/qr/QrCodeViewModel.java app/qr/QrUiStates.kt app/qr/QrExpiryJob.kt
            5 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as QrCodeViewModel
                    // On resume, the QR state is marked loading before QrExpiryJob is launched in
                    // viewModelScope.
                    viewModel.updateQrState(loading = true)
                    viewModel.viewModelScope.launch { QrExpiryJob(viewModel).execute() }
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val viewModel = target as QrCodeViewModel
                    // On pause, the timer is cancelled and its reference cleared. When no timer
                    // exists, the safe call makes this a no-op.
                    viewModel.countDownTimer?.cancel()
                    viewModel.countDownTimer = null
                }
            }
            //endregion
            //region needs rewards2/RewardsHomeViewModel.kt rewards/LoadRewardsCoroutine.kt
            6 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as RewardsHomeViewModel
                // Each resume launches a new LoadRewardsCoroutine in viewModelScope, which is tied
                // to the view model rather than to the screen's lifecycle.
                viewModel.viewModelScope.launch(block = LoadRewardsCoroutine(viewModel, null))
            }
            //endregion
            //region needs app/onboarding/UserInvitedCorporateViewModel.java invitations/LoadInvitationsCoroutine.kt
            8 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as UserInvitedCorporateViewModel
                // State is updated through updateState$default with true and false before
                // LoadInvitationsCoroutine is launched, so that update comes first on every
                // resume.
                UserInvitedCorporateViewModel.`updateState$default`(viewModel, true, false, 0)
                viewModel.viewModelScope.launch(block = LoadInvitationsCoroutine(viewModel, null))
            }
            //endregion
        }
    }

    /**
     * A null series is handled only for id 19. Every other id needs a non-null series and throws
     * NullPointerException at the !! when given null.
     */
    fun onSeriesSelected(cloneSeries: WorkoutSeries?) {
        when (classId) {
            //region needs com/zalnerix/workout/activities/CloneSeriesActivity.java
            19 -> {
                val activity = target as CloneSeriesActivity
                if (cloneSeries != null) {
                    val extras = activity.intent.extras
                    var exerciseSelected: WorkoutSeries? = null
                    if (extras != null) {
                        // With no extras there is no preselected series, so any non-null choice
                        // counts as a change and returns RESULT_OK.
                        exerciseSelected = BundleCompat.getParcelable(extras, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
                    }
                    // Equality uses WorkoutSeries.equals. Picking the series that was passed in
                    // returns RESULT_CANCELED (0), while a different one returns RESULT_OK with it
                    // under the same key it arrived in.
                    if (cloneSeries != exerciseSelected) {
                        val intent = Intent()
                        intent.putExtra("EXERCISE_SELECTED_KEY", cloneSeries)
                        activity.setResult(-1, intent)
                        activity.finish()
                    } else {
                        activity.setResult(0)
                        activity.finish()
                    }
                } else {
                    // A null series also cancels, without any result data.
                    activity.setResult(0)
                    activity.finish()
                }
            }
            //endregion
            //region needs app/workout2/SerieEditViewModel.kt app/workout2/SetSerieToEditCoroutine.kt
            else -> {
                val viewModel = target as SerieEditViewModel
                // The chosen series goes to SetSerieToEditCoroutine in viewModelScope, and nothing
                // on the view model changes before that coroutine runs.
                viewModel.viewModelScope.launch(block = SetSerieToEditCoroutine(viewModel, cloneSeries!!, null))
            }
            //endregion
        }
    }

    /**
     * Receives the Boolean for ids 9, 10, 11, 26 and 27. Ids 11 and 26 have their own branches,
     * and the rest share the editor path.
     */
    fun onBooleanResult(value: Boolean) {
        when (classId) {
            //region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
            11 -> {
                val activity = target as BiometryDataManagmentActivity
                // true sets RESULT_OK (-1) and false sets RESULT_CANCELED (0). The back dispatcher
                // then closes the screen through its normal back handling.
                activity.setResult(if (value) -1 else 0)
                activity.onBackPressedDispatcher.onBackPressed()
            }
            //endregion
            //region needs app/workout2/FavoriteToggleContinuation.kt app/workout2/SetFlagCoroutine.kt
            26 -> {
                // The workout template preview's favourite toggle (app.workout.screens.ExerciseCard).
                val viewModel = target as app.workout2.WorkoutDetailViewModel3
                // The flag is set and the state pushed before the coroutine starts, so the toggle
                // shows at once. The coroutine then receives the same value.
                viewModel.isFavorite = value
                viewModel.updateState()
                viewModel.viewModelScope.launch(block = app.workout2.FavoriteToggleContinuation(viewModel, value, null))
            }
            //endregion
            //region needs workout/WorkoutEditorViewModel.kt workout/WorkoutStateUpdateContinuation.kt
            else -> {
                val viewModel = target as WorkoutEditorViewModel
                // Ids 9, 10 and 27 share this branch. They pass the flag to
                // WorkoutStateUpdateContinuation without changing view-model state first.
                viewModel.viewModelScope.launch(block = WorkoutStateUpdateContinuation(viewModel, value, null))
            }
            //endregion
        }
    }
}
