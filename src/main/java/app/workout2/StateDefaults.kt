package app.workout2

import android.net.Uri
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

// The screen states of this package are Java classes whose constructors take every field plus a
// bit mask of the fields left at their default; these functions give Kotlin callers the same
// states with named arguments and the same defaults. Where some screens name a field differently
// (isLoading for loading, currentExercise for exercise, workout for data), that name is a trailing
// parameter defaulting to the field, so either spelling sets it.

fun AssignProgramState(
    loading: Boolean = false,
    program: ZenvoDex? = null,
    successAssignedProgram: Pair<Boolean, String?> = Pair(false, ""),
    hasError: Boolean = false,
    hasWarning: Boolean = false,
    navigate: Boolean = false,
    isLoading: Boolean = loading,
    // The program screen's reload names the saved flag and the server's answer updateState, and
    // its failure (no connection) showOfflineError.
    updateState: Pair<Boolean, String?> = successAssignedProgram,
    showOfflineError: Boolean = hasError,
): AssignProgramState = AssignProgramState(isLoading, program, updateState, showOfflineError, hasWarning, navigate, 0)

//region needs app/workout2/CreateWorkoutState.java app/workout2/WorkoutViewModel.kt
fun CreateWorkoutState(
    name: String = "",
    workoutItems: List<WorkoutItem> = emptyList(),
    currentSessionActive: Boolean = false,
    loading: Boolean = false,
    goToReorderWorkoutView: Boolean = false,
    goToReorderSuperSerieView: Boolean = false,
    isLoading: Boolean = loading,
    // The create screen's save (WorkoutViewModel.saveWorkout(isSaved, goToReorderSuperSerieView))
    // names the reorder-workout flag isSaved.
    isSaved: Boolean = goToReorderWorkoutView,
): CreateWorkoutState =
    CreateWorkoutState(name, workoutItems, currentSessionActive, isLoading, isSaved, goToReorderSuperSerieView, 0)
//endregion

//region needs app/workout2/DetailExerciseUiState.java
fun DetailExerciseUiState(
    loading: Boolean = false,
    exercise: WorkoutExerciseItem? = null,
    isSyncEnabled: Boolean = false,
    isLoading: Boolean = loading,
    currentExercise: WorkoutExerciseItem? = exercise,
    // The machine check's answer (saveMachineJob): the exercise can be synced with a machine.
    checkExerciseTypeIsNotWorkout: Boolean = isSyncEnabled,
): DetailExerciseUiState = DetailExerciseUiState(isLoading, currentExercise, checkExerciseTypeIsNotWorkout, 0)
//endregion

//region needs app/workout2/WorkoutDetailsInCalendarState.java
fun WorkoutDetailsInCalendarState(
    loading: Boolean = false,
    data: WorkoutUiData? = null,
    errorLoading: Boolean = false,
    workout: WorkoutUiData? = data,
): WorkoutDetailsInCalendarState = WorkoutDetailsInCalendarState(loading, workout, errorLoading, 0)
//endregion

//region needs app/workout2/AddOrReplaceExerciseState.java
// The exercise bank's jobs name the list exercises, the workout type typeConfig or type, and the
// failure (error) or empty bank (filterBankIsEmpty) for errorNotData; showExercises is the list shown
// without loading, which the state tells by loading being false.
fun AddOrReplaceExerciseState(
    exerciseList: List<*> = emptyList<Any>(),
    loading: Boolean = false,
    currentIdTypeWorkout: Int? = null,
    errorNotData: Boolean = false,
    exercises: List<*> = exerciseList,
    typeConfig: Int? = currentIdTypeWorkout,
    type: Int? = typeConfig,
    error: Boolean = errorNotData,
    filterBankIsEmpty: Boolean = error,
    showExercises: Boolean = !loading,
): AddOrReplaceExerciseState = AddOrReplaceExerciseState(exercises, loading && !showExercises, type, filterBankIsEmpty, 0)
//endregion

//region needs app/workout2/WorkoutIntegrationState.java app/workout2/WorkoutViewModel.kt
fun WorkoutIntegrationState(
    loading: Boolean = false,
    listToOverwrite: List<*> = emptyList<Any>(),
    showReadQRSuccess: Boolean = false,
    showReadQRError: Boolean = false,
    showDialogOverwrite: Boolean = false,
    showDialogDeleteExerciseIntegration: Boolean = false,
    showDialogDeleteSuperserieIntegration: Boolean = false,
    responseError: Boolean = false,
    showPushNotificationDialog: Boolean = false,
    isSyncEnabled: Boolean = false,
    showSyncDataSuccess: Boolean = false,
    showSyncDialog: Boolean = false,
    isLoading: Boolean = loading,
    // The machine sync of a created workout (WorkoutSyncCoroutine) names a failed fetch noConnection,
    // and the overwrite question about exercises the workout already holds hasWorkout with the
    // fetched exercises as data.
    noConnection: Boolean = responseError,
    hasWorkout: Boolean = showDialogOverwrite,
    data: List<*> = listToOverwrite,
): WorkoutIntegrationState = WorkoutIntegrationState(
    0, null, data, isLoading, showReadQRSuccess, showReadQRError, hasWorkout,
    showDialogDeleteExerciseIntegration, showDialogDeleteSuperserieIntegration, noConnection,
    showPushNotificationDialog, isSyncEnabled, showSyncDataSuccess, showSyncDialog,
)
//endregion

//region needs app/workout2/WorkoutIntegrationState2.java
fun WorkoutIntegrationState2(
    loading: Boolean = false,
    showReadQRSuccess: Boolean = false,
    showReadQRError: Boolean = false,
    responseError: Boolean = false,
    showPushNotificationDialog: Boolean = false,
    showSyncDataSuccess: Boolean = false,
    showSyncDialog: Boolean = false,
): WorkoutIntegrationState2 = WorkoutIntegrationState2(
    loading, showReadQRSuccess, showReadQRError, responseError, showPushNotificationDialog,
    showSyncDataSuccess, showSyncDialog, 0,
)
//endregion

//region needs app/workout2/WorkoutIntegrationState2.java
// The exercise screen's machine feedback is the same seven-flag state under the names it reads:
// an unreadable QR is showReadQRError, a sent request showReadQRSuccess, a failed one responseError.
fun MachineFeedbackUiState(
    isLoading: Boolean = false,
    invalidQr: Boolean = false,
    success: Boolean = false,
    error: Boolean = false,
): WorkoutIntegrationState2 = WorkoutIntegrationState2(isLoading, success, invalidQr, error, false, false, false, 0)
//endregion

//region needs app/workout2/DetailExercisedWorkoutTemplateUiState.java
// The self-assigned preview's state; the create step names its failure errorAssignedWorkout.
fun DetailExercisedWorkoutTemplateUiState(
    loading: Boolean = false,
    idAssignedWorkout: String? = null,
    successAssignedWorkout: Boolean = false,
    hasAPreviousWorkout: Boolean = false,
    errorRequest: Boolean = false,
    errorAssignedWorkout: Boolean = errorRequest,
): DetailExercisedWorkoutTemplateUiState = DetailExercisedWorkoutTemplateUiState(
    0, idAssignedWorkout, loading, successAssignedWorkout, hasAPreviousWorkout, errorAssignedWorkout,
)
//endregion

//region needs app/workout2/MyTrainingUiState.java
// My Training's list state; the view model names the shown list viewHealthResults and the filters
// it was made with uiState. A list or filters left out take the state's defaults (mask bits 4, 2).
fun MyTrainingUiState(
    loading: Boolean = false,
    filterOptions: FilterOptions? = null,
    myTraining: List<*>? = null,
    viewHealthResults: List<*>? = myTraining,
    uiState: FilterOptions? = filterOptions,
): MyTrainingUiState = MyTrainingUiState(
    loading, uiState, viewHealthResults,
    (if (uiState == null) 2 else 0) or (if (viewHealthResults == null) 4 else 0),
)
//endregion

//region needs app/workout2/MyTrainingUiEvent.java app/workout2/WorkoutAction.java
fun MyTrainingUiEvent(initStateBlock: WorkoutAction? = null): MyTrainingUiEvent = MyTrainingUiEvent(initStateBlock, 0)
//endregion

//region needs app/workout2/SelfAssignedWorkoutsUiState.java
// The self-assigned list's state; its fourth field (the tab shown first) is the workout assign
// mode the view model reads from the center's permission (1 when members may not assign workouts).
fun SelfAssignedWorkoutsUiState(
    listData: SelfAssignedListData = SelfAssignedListData(),
    loading: Boolean = false,
    isFiltered: Boolean = false,
    workoutAssignMode: Int = 0,
    assignMode: Int = workoutAssignMode,
): SelfAssignedWorkoutsUiState = SelfAssignedWorkoutsUiState(loading, listData, isFiltered, assignMode)
//endregion

//region needs app/workout2/FilterByUiState.java
// The workout filter screen's state as WorkoutFilterViewModel names it: the fetched tags
// (fitnessGoals, the state's data), the filter being built (selectedTags, the state's fitnessGoals)
// and whether a tag request is still running (awaitingResponse, the loading flag).
fun FilterByUiState(
    fitnessGoals: TagList? = null,
    selectedTags: FilterConfigData? = null,
    awaitingResponse: Boolean = false,
): FilterByUiState = FilterByUiState(
    awaitingResponse, fitnessGoals, selectedTags, false,
    (if (fitnessGoals == null) 2 else 0) or (if (selectedTags == null) 4 else 0),
)
//endregion

//region needs app/workout2/RateAndSaveEvents.java
/** The events with named flags; `saved` is the confirmed process ([RateAndSaveEvents.onConfirmProcessSuccess]). */
fun RateAndSaveEvents(loading: Boolean = false, saved: Boolean = false, onSaveError: Boolean = false): RateAndSaveEvents =
    RateAndSaveEvents(loading, saved, onSaveError, 0)
//endregion

//region needs app/workout2/RateAndSaveState.java
/** The state with named fields; the name, favourite flag and picture start empty. */
fun RateAndSaveState(rate: Int = 0, saving: Boolean = false): RateAndSaveState =
    RateAndSaveState(rate, saving, null, false, null)
//endregion

//region needs app/workout2/RateAndSaveState.java
/** The state with [rate], [name], [isFavorite] or [imageUri] changed, as a data class's copy. */
fun RateAndSaveState.copy(
    rate: Int = this.rate, name: String? = this.name, isFavorite: Boolean = this.isFavorite, imageUri: Uri? = this.imageUri,
): RateAndSaveState = RateAndSaveState(rate, saveWorkout, name, isFavorite, imageUri)
//endregion
