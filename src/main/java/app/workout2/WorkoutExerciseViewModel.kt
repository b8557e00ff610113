/*
 * Holds one workout exercise and publishes it through uiState, with machine QR feedback through
 * feedbackState. The job extension functions of this package read and write its public fields.
 * loadExerciseJob replaces currentExercise and calls saveMachine, whose job checks the machine and
 * publishes the exercise. Initial loading starts in init, and each action launches in
 * viewModelScope.
 */
package app.workout2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.navigation.continuation.WorkoutMachineRepository
import app.prefs.WorkoutPrefs
import app.result.SuccessResult
import workout.editing.WorkoutSeriesHelper
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutExerciseViewModel(
    val settings: SettingsRepository,
    @JvmField
    val exerciseItem: WorkoutExerciseItem,
    val typeWorkoutMobile: WorkoutMobileOrigin,
    val manager: WorkoutSeriesHelper,
    val machinesRepository: WorkoutMachineRepository,
    val workoutPreferences: WorkoutPrefs
) : ViewModel() {

    /**
     * Public so the job extensions can write it; screens observe uiState.
     */
    @JvmField
    val mutableUiState = MutableStateFlow(DetailExerciseUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * sendQrMachineRequest always ends with isLoading false and one outcome flag set.
     */
    @JvmField
    val mutableFeedbackState = MutableStateFlow(MachineFeedbackUiState())
    val feedbackState = mutableFeedbackState.asStateFlow()

    /**
     * Starts as the opened item; loadExerciseJob and onResult replace it.
     */
    @JvmField
    var currentExercise = exerciseItem

    /** The origin the exercise was opened from; the machine broadcast receiver matches it. */
    @JvmField
    val workoutMobileOrigin: WorkoutMobileOrigin = typeWorkoutMobile

    /** The exercise as it stands now, after the last update. */
    val exercise: WorkoutExerciseItem
        get() = currentExercise

    /**
     * Loading begins when the view model is built.
     */
    init {
        viewModelScope.launch { loadInitialStateJob() }
    }

    /**
     * A null request sets invalidQr and sends nothing. Otherwise sendQrMachineJob runs on IO, and
     * anything but SuccessResult shows as error.
     */
    suspend fun sendQrMachineRequest(request: QRMachineRequest?) {
        if (request == null) {
            mutableFeedbackState.value = MachineFeedbackUiState(isLoading = false, invalidQr = true)
            return
        }
        val result = withContext(Dispatchers.IO) {
            sendQrMachineJob(request)
        }
        if (result is SuccessResult<*>) {
            mutableFeedbackState.value = MachineFeedbackUiState(isLoading = false, success = true)
        } else {
            mutableFeedbackState.value = MachineFeedbackUiState(isLoading = false, error = true)
        }
    }

    /**
     * Launches rather than suspends, so loadExerciseJob returns before the machine check ends.
     */
    fun saveMachine() {
        viewModelScope.launch { saveMachineJob() }
    }

    /**
     * The set editor's answer (CloneSeriesActivity through DetailExerciseEditableActivity's launcher):
     * an OK result carries the edited set (EXERCISE_SELECTED_KEY, under its own number), which takes
     * the place of the exercise's set of that number; the exercise is published as it now stands.
     */
    fun onResult(result: ActivityResult) {
        // A cancelled result, missing intent or missing set publishes nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val edited = IntentCompat.getParcelableExtra(data, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java) ?: return
        val copy = currentExercise.copy()
        // Sets 1, 2, 3 with an edited set numbered 2 become 1, edited, 3. Without a match the sets
        // stay as they are and the exercise is still republished.
        copy.series = ArrayList(copy.series.map { if (it.numberSerie == edited.numberSerie) edited else it })
        currentExercise = copy
        mutableUiState.value = DetailExerciseUiState(exercise = currentExercise)
    }

    fun refreshData() {
        viewModelScope.launch { refreshDataJob() }
    }

    fun changeExerciseState(
        newState: StateExercise,
        type: CancellationReasonWorkout?,
        saveChanges: (() -> Unit)?
    ) {
        // Passes the arguments to changeExerciseStateJob in a different order.
        viewModelScope.launch {
            changeExerciseStateJob(saveChanges, newState, type)
        }
    }

}
