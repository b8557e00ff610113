package app.workout2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.Result
import app.result.SuccessResult
import app.rewards.ui.SourceType
import app.ui.workoutsettings.WorkoutSettingsAdapter
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The feedback screen of a finished session (SaveWorkoutSessionActivity, `workout2.FeedbackViewModel`):
 * the member rates the session and may keep it as one of their workouts, with a name, the favourite
 * flag and a picture. [confirm] sends the session's rating ([sendRating]) and that workout template (through [saveTemplate], which the new
 * session's and the program item's view models send to their own repository) and then clears the
 * local "Pictures" folder the photo was taken into ([ClearPicturesCoroutine]); [events] tells the
 * screen the save is running, done or failed.
 */
abstract class WorkoutDetailViewModel(
    @JvmField val workoutId: String,
    @JvmField val context: Context,
    @JvmField val settings: SettingsRepository,
) : ViewModel() {

    /** The rate, the save-as-my-workout switch, the name, the favourite flag and the picked picture. */
    @JvmField
    var rateAndSaveState = RateAndSaveState(0, false, 3)

    @JvmField
    val rateAndSaveStateFlow = MutableStateFlow(rateAndSaveState)
    val uiState: StateFlow<RateAndSaveState> = rateAndSaveStateFlow.asStateFlow()

    /** The picked picture, JPEG in Base64 ([WorkoutImageLoader]); the template's photo. */
    @JvmField
    var currentSerieId: String? = null

    @JvmField
    val events = MutableStateFlow(RateAndSaveEvents(false, false, false, 7))
    val eventsFlow: StateFlow<RateAndSaveEvents> = events.asStateFlow()

    /** The state under the name the setters ([WorkoutSettingsAdapter]) use. */
    var workoutState: RateAndSaveState
        get() = rateAndSaveState
        set(value) {
            rateAndSaveState = value
        }

    val stateLiveData: MutableStateFlow<RateAndSaveState>
        get() = rateAndSaveStateFlow

    /** The screen's setters: the rate (a number), the save switch (a boolean) and the name. */
    val onRateChanged: (Any?) -> Any = WorkoutSettingsAdapter(0, this)
    val onSaveChanged: (Any?) -> Any = WorkoutSettingsAdapter(1, this)
    val onNameChanged: (Any?) -> Any = WorkoutSettingsAdapter(2, this)

    fun onFavoriteChanged(isFavorite: Boolean) {
        val updated = RateAndSaveState.copy(rateAndSaveState, 0, null, isFavorite, null, 23)
        rateAndSaveState = updated
        rateAndSaveStateFlow.value = updated
    }

    /** The photo taken or picked for the workout is read and kept in Base64 for the template. */
    fun onImagePicked(sourceType: SourceType, uri: Uri) {
        viewModelScope.launch {
            kotlinx.coroutines.withContext(Dispatchers.IO, WorkoutImageLoader(context, sourceType, uri, this@WorkoutDetailViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Sends the session's rating ([sendRating]), then the template (only when the member asked to keep
     * the workout); the events say how it went.
     */
    fun confirm() {
        viewModelScope.launch {
            events.value = RateAndSaveEvents(true, false, false, 6)
            val rated = kotlinx.coroutines.withContext(Dispatchers.IO) { sendRating(rateAndSaveState.rate) }
            if (rated != null && rated !is SuccessResult<*>) {
                events.value = RateAndSaveEvents(onSaveError = true)
            } else if (rateAndSaveState.saveWorkout) {
                ClearPicturesCoroutine(context, this@WorkoutDetailViewModel).invoke(this)
            } else {
                events.value = RateAndSaveEvents(false, true, false, 5)
            }
        }
    }

    /** The save again, after it failed. */
    fun reload() {
        confirm()
    }

    /** The one-shot events are cleared once the screen has shown them. */
    fun refresh() {
        events.value = RateAndSaveEvents(false, false, false, 7)
    }

    /** Sends the session's [rate]; null where the session's source takes no rating. */
    open suspend fun sendRating(rate: Int): Result<*>? = null

    /** Sends [template] as the member's workout made of this session. */
    abstract suspend fun saveTemplate(template: MyWorkoutTemplate): Result<*>

    /** Where [ClearPicturesCoroutine] sends the template: [saveTemplate], under the repository's name. */
    val workoutRepository: WorkoutTemplateSaver = object : WorkoutTemplateSaver {
        override suspend fun updateMyWorkoutTemplate(workoutId: String, myWorkoutTemplate: MyWorkoutTemplate): Result<*> =
            saveTemplate(myWorkoutTemplate)
    }
}

/** Sends a member's workout template (the workouts repository, or the programs repository for a program item). */
interface WorkoutTemplateSaver {
    suspend fun updateMyWorkoutTemplate(workoutId: String, myWorkoutTemplate: MyWorkoutTemplate): Result<*>
}
