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
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import app.result2.ResultDialogFragment
import workout.WorkoutEditorViewModel
import workout.WorkoutStateUpdateContinuation
import invitations.LoadInvitationsCoroutine
import app.onboarding.UserInvitedCorporateViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.qr.updateQrState
import app.api2.SettingsRepository
import org.koin.android.ext.android.get
import app.qr.ParseQrCoroutine
import app.qr.QrAuthDynamicUiState
import app.qr.QrCodeViewModel
import app.qr.GarveTraUseCaseViewModel
import app.qr.GarveTraViewModel
import app.qr.QrExpiryJob
import app.qr.QrImageDecodeJob
import app.qr.QrImageDecodeTaskJob
import app.qr.QrReadUiState
import app.qr.QrReadViewModel
import rewards.LoadRewardsCoroutine
import rewards2.RewardsHomeViewModel
import com.journeyapps.barcodescanner.ScanIntentResult
import shop.categories.CategoriesBackAction
import app.workout2.SelfAssignedViewModel
import app.workout2.SerieEditViewModel
import app.workout2.SetSerieToEditCoroutine

// One class for many one-argument callbacks; classId selects which callback this instance is.
class MultiActionLambda(val classId: Int, val target: Any?) : Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Each classId chooses one callback body, and target must be the type that branch casts
        // to. A mismatched id and target pair fails with ClassCastException at call time, not at
        // construction. Every branch except 1 returns Unit.
        when (classId) {
            2 -> {
                val result = p1 as ScanIntentResult
                val contents = result.contents
                // Null, empty or whitespace-only scan contents are ignored, so no loading state is
                // set and no parse is started.
                if (!contents.isNullOrBlank()) {
                    val viewModel = target as QrReadViewModel
                    // The loading state is set before launching, so the screen shows progress
                    // until ParseQrCoroutine posts its result.
                    viewModel.readState.value = QrReadUiState(isLoading = true)
                    viewModel.viewModelScope.launch(block = ParseQrCoroutine(viewModel, contents, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            // These ids all share the lifecycle observer body in onLifecycleEvent. A new id added
            // there must also be listed here, or it falls to the else branch and is treated as a
            // series selection.
            3, 4, 5, 6, 8, 12, 14, 15, 16, 24, 28 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            7 -> {
                val destination = p1 as BookWebDestination
                val activity = target as ServicesActivity
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                val url: String
                if (destination is BookWebDestination.ShowSubscription) {
                    val token = activity.loginRepository.session.getToken()
                    val centerId = activity.centerRepository.getCenterId().toInt()
                    val idService = destination.id
                    // The subscription URL is the center's web base plus a resource path plus the
                    // service id as the idTask query value. The resource string is therefore
                    // expected to end where "&idTask=" can follow.
                    url = getTokenizedString(centerId, activity, token) + activity.getString(2131953792) + "&idTask=" + idService
                } else if (destination is BookWebDestination.ShowCreditsPack) {
                    val token = activity.loginRepository.session.getToken()
                    url = getTokenizedString(activity.centerRepository.getCenterId().toInt(), activity, token) +
                        activity.getString(2131953791)
                } else {
                    // Any other destination still opens the web view, with an empty URL_CUSTOM.
                    url = ""
                }
                bundle.putString("URL_CUSTOM", url)
                bundle.putInt("CUSTOM_COLOR", activity.get<SettingsRepository>().appColors.primaryColor)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return Unit
            }
            // These ids route the Boolean to onBooleanResult. An id missing from this list reaches
            // the else branch instead.
            9, 10, 11, 26, 27 -> {
                onBooleanResult(p1 as Boolean)
                return Unit
            }
            13 -> {
                val loadState = p1 as CombinedLoadStates
                // An error in any of append, prepend or refresh shows the dialog. Loading and
                // success states do nothing.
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
                    data.listener1 = CategoriesBackAction(fragment, 0)
                    data.closeAction = CategoriesBackAction(fragment, 1)
                    val dialog = ResultDialogFragment()
                    dialog.resultData = data
                    dialog.show(fragment.childFragmentManager, "TRY_AGAIN_DIALOG")
                }
                return Unit
            }
            17 -> {
                val selectedExercises = p1 as List<Parcelable>
                val intent2 = Intent()
                // The list is copied into an ArrayList because putParcelableArrayListExtra
                // requires that type.
                intent2.putParcelableArrayListExtra("ADD_EXERCISES_KEY", ArrayList<Parcelable>(selectedExercises))
                val activity = target as AddOrReplaceWorkoutExercisesActivity
                // -1 is Activity.RESULT_OK. The result must be set before finish() for the caller
                // to receive it.
                activity.setResult(-1, intent2)
                activity.finish()
                return Unit
            }
            18 -> {
                val exerciseSelected = p1 as WorkoutExerciseItem?
                val activity = target as CloneLoadExercisesActivity
                val intent3 = Intent()
                // A null selection is still returned as RESULT_OK, and the extra then holds null.
                intent3.putExtra("EXERCISE_RESULT", exerciseSelected)
                activity.setResult(-1, intent3)
                activity.finish()
                return Unit
            }
            20 -> {
                val filtersSelected = p1 as FiltersSelected
                val intent4 = Intent()
                intent4.putExtra("FILTER_SELECTED", filtersSelected)
                val activity = target as FilterByWorkoutsActivity
                activity.setResult(-1, intent4)
                activity.finish()
                return Unit
            }
            // The string overload is picked by the explicit cast to String. Without that cast,
            // this call would re-enter this same one-argument invoke.
            21, 22, 23 -> {
                invoke(p1 as String)
                return Unit
            }
            25 -> {
                // The item is added when the flag is true and removed when it is false. A
                // duplicate add or a remove of an absent item follows the target collection's own
                // rules.
                val (isSelected, item) = p1 as Pair<Boolean, ExerciseBankItem>
                if (isSelected) {
                    (target as MutableCollection<ExerciseBankItem>).add(item)
                } else {
                    (target as MutableCollection<ExerciseBankItem>).remove(item)
                }
                return Unit
            }
            else -> {
                // Every id not matched above ends up here, which is 19 and any unlisted id.
                onSeriesSelected(p1 as WorkoutSeries?)
                return Unit
            }
        }
    }

    fun invoke(id: String) {
        when (classId) {
            21 -> {
                val activity = target as PreviewProgramTemplateActivity
                val intent = Intent(activity, ProgramsActivity::class.java)
                intent.putExtra("programId", id)
                // The new screen starts before this preview finishes, so the user does not return
                // to the preview on back.
                activity.startActivity(intent)
                activity.finish()
            }
            22 -> {
                val activity = target as PreviewWorkoutTemplateActivity
                val intent2 = Intent(activity, SeeWorkoutActivity::class.java)
                intent2.putExtra("workoutId", id)
                intent2.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                activity.startActivity(intent2)
                activity.finish()
            }
            else -> {
                val activity = target as SelfAssignedWorkoutListActivity
                val intent3 = Intent(activity, SeeWorkoutActivity::class.java)
                intent3.putExtra("workoutId", id)
                intent3.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                activity.startActivity(intent3)
            }
        }
    }

    /**
     * Only ON_RESUME, plus ON_PAUSE for id 5, has an effect. All other events are ignored, so the
     * loads repeat on every resume.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (classId) {
            3 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as GarveTraViewModel
                viewModel.garveTraState.value = QrAuthDynamicUiState(isLoading = true)
                viewModel.viewModelScope.launch { QrImageDecodeJob(viewModel).execute() }
            }
            4 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as GarveTraUseCaseViewModel
                viewModel.garveTraState.value = QrAuthDynamicUiState(isLoading = true)
                viewModel.viewModelScope.launch { QrImageDecodeTaskJob(viewModel).execute() }
            }
            5 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as QrCodeViewModel
                    viewModel.updateQrState(loading = true)
                    viewModel.viewModelScope.launch { QrExpiryJob(viewModel).execute() }
                }
                // Pausing cancels the expiry countdown and drops the timer, so it does not tick in
                // the background. The next ON_RESUME starts a new QrExpiryJob.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val viewModel = target as QrCodeViewModel
                    viewModel.countDownTimer?.cancel()
                    viewModel.countDownTimer = null
                }
            }
            6 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as RewardsHomeViewModel
                viewModel.viewModelScope.launch(block = LoadRewardsCoroutine(viewModel, null))
            }
            8 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as UserInvitedCorporateViewModel
                UserInvitedCorporateViewModel.`updateState$default`(viewModel, true, false, 0)
                viewModel.viewModelScope.launch(block = LoadInvitationsCoroutine(viewModel, null))
            }
        }
    }

    fun onSeriesSelected(cloneSeries: WorkoutSeries?) {
        when (classId) {
            19 -> {
                val activity = target as CloneSeriesActivity
                if (cloneSeries != null) {
                    val extras = activity.intent.extras
                    var exerciseSelected: WorkoutSeries? = null
                    if (extras != null) {
                        exerciseSelected = BundleCompat.getParcelable(extras, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
                    }
                    // Choosing the same series that was passed in, or getting no extras, returns
                    // RESULT_CANCELED (0), so the caller is told only about a real change.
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
                    activity.setResult(0)
                    activity.finish()
                }
            }
            else -> {
                val viewModel = target as SerieEditViewModel
                // This branch requires a non-null series; null throws NullPointerException before
                // the coroutine launches.
                viewModel.viewModelScope.launch(block = SetSerieToEditCoroutine(viewModel, cloneSeries!!, null))
            }
        }
    }

    fun onBooleanResult(value: Boolean) {
        when (classId) {
            11 -> {
                val activity = target as BiometryDataManagmentActivity
                // The Boolean maps to RESULT_OK (-1) or RESULT_CANCELED (0).
                activity.setResult(if (value) -1 else 0)
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val viewModel = target as WorkoutEditorViewModel
                viewModel.viewModelScope.launch(block = WorkoutStateUpdateContinuation(viewModel, value, null))
            }
        }
    }
}
