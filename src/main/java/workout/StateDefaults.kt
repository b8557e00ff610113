package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

// Named-argument forms of this package's Java screen states (their constructors take every field
// plus a bit mask of the fields left at their default), with the same defaults.

/**
 * The workout screen's state. Some screens name the same fields differently (isLoading or
 * isUpdatingWorkout for loading, hasError or isResponseError for responseError, basicData or
 * basicDataEvent for the header, exercises or exercisesDetail for the items, objective for the
 * favorite flag, canEditTraining or isAssignedDiet for the edit permission); those names default
 * to the field they stand for, so either spelling sets it.
 */
fun StateWorkoutUI(
    loading: Boolean = false,
    favoriteIsError: Boolean = false,
    basicDataWorkout: BasicDataWorkout? = null,
    workoutItems: List<WorkoutItem> = emptyList(),
    isFavorite: Boolean = false,
    isEditAvailable: Boolean = true,
    isWorkoutValidate: Boolean = false,
    currentSessionActive: Boolean = false,
    responseError: Boolean = false,
    errorInitWorkout: Boolean = false,
    isLoading: Boolean = loading,
    isUpdatingWorkout: Boolean = isLoading,
    isResponseError: Boolean = responseError,
    hasError: Boolean = isResponseError,
    basicData: BasicDataWorkout? = basicDataWorkout,
    basicDataEvent: BasicDataWorkout? = basicData,
    exercises: List<WorkoutItem> = workoutItems,
    exercisesDetail: List<WorkoutItem> = exercises,
    objective: Boolean = isFavorite,
    canEditTraining: Boolean = isEditAvailable,
    isAssignedDiet: Boolean = canEditTraining,
): StateWorkoutUI = StateWorkoutUI(
    isUpdatingWorkout, favoriteIsError, basicDataEvent, exercisesDetail, objective, isAssignedDiet,
    isWorkoutValidate, currentSessionActive, hasError, errorInitWorkout,
    // bit 4: the empty workout when none is given
    if (basicDataEvent == null) 4 else 0,
)

/**
 * The screen state of the editor's save and finish steps (WorkoutEditorViewModel.workoutStateFlow):
 * loading, an error alert, the workout validated so the detail screen closes, or the favorite
 * change refused.
 */
fun WorkoutState(
    isLoading: Boolean = false,
    errorAlert: Boolean = false,
    closeDetailWorkout: Boolean = false,
    favoriteErrorAlert: Boolean = false,
): StateWorkoutUI = StateWorkoutUI(
    loading = isLoading,
    responseError = errorAlert,
    isWorkoutValidate = closeDetailWorkout,
    favoriteIsError = favoriteErrorAlert,
)

/**
 * The integration outcome of the workout screens (QR machine reads, overwrite and delete dialogs,
 * sync). Some screens name the same flags differently (isLoadingExerciseItems or
 * isLoadingEditionCurrentExercise for loading, isQrRequestSent and isQrRequestInvalid for the QR
 * read result, isWorkoutUpdatedError for responseError, integrationIsActive for isSyncEnabled,
 * updatedExercisesLoads for showSyncDataSuccess); those names default to the flag they stand for.
 */
fun StateWorkoutIntegrationEvent(
    loading: Boolean = false,
    deleteWorkoutIntegrationActions: app.session.WorkoutEvent? = null,
    showReadQRSuccess: Boolean = false,
    showReadQRError: Boolean = false,
    showDialogDeleteExerciseIntegration: Boolean = false,
    showDialogDeleteSuperserieIntegration: Boolean = false,
    showDialogOverwrite: Boolean = false,
    listToOverwrite: List<*> = emptyList<Any>(),
    responseError: Boolean = false,
    showPushNotificationDialog: Boolean = false,
    isSyncEnabled: Boolean = false,
    showSyncDataSuccess: Boolean = false,
    showSyncDialog: Boolean = false,
    isLoadingExerciseItems: Boolean = loading,
    isLoadingEditionCurrentExercise: Boolean = isLoadingExerciseItems,
    isQrRequestSent: Boolean = showReadQRSuccess,
    isQrRequestInvalid: Boolean = showReadQRError,
    isWorkoutUpdatedError: Boolean = responseError,
    integrationIsActive: Boolean = isSyncEnabled,
    updatedExercisesLoads: Boolean = showSyncDataSuccess,
): StateWorkoutIntegrationEvent = StateWorkoutIntegrationEvent(
    0, deleteWorkoutIntegrationActions, listToOverwrite, isLoadingEditionCurrentExercise, isQrRequestSent,
    isQrRequestInvalid, showDialogDeleteExerciseIntegration, showDialogDeleteSuperserieIntegration,
    showDialogOverwrite, isWorkoutUpdatedError, showPushNotificationDialog, integrationIsActive,
    updatedExercisesLoads, showSyncDialog,
)

/**
 * The integration outcome of sending the workout to a machine (WorkoutEditorViewModel.actionStateFlow):
 * loading, an error, or the exercises sent back when some stand in a super serie, which the member
 * is asked about before they overwrite the workout's loads (overwriteExercises).
 */
fun WorkoutActionState(
    loading: Boolean = false,
    error: Boolean = false,
    showSaveWorkoutHeaderSuperSerieAlert: Boolean = false,
    workoutExerciseItemList: List<*> = emptyList<Any>(),
): StateWorkoutIntegrationEvent = StateWorkoutIntegrationEvent(
    loading = loading,
    responseError = error,
    showDialogOverwrite = showSaveWorkoutHeaderSuperSerieAlert,
    listToOverwrite = workoutExerciseItemList,
)

/** The empty workout header (name and id "", no description, image or staff, not a favorite). */
fun BasicDataWorkout(): BasicDataWorkout = BasicDataWorkout(null, null, null, null, false, 63)

/**
 * A loaded workout's header, by name: a missing name is kept as "", [dieticianId] is the staff
 * member who assigned the workout (none by default).
 */
fun BasicDataWorkout(
    name: String?,
    id: String,
    description: String? = null,
    imageUrl: String? = null,
    dieticianId: String? = null,
    isFavorite: Boolean = false,
): BasicDataWorkout = BasicDataWorkout(name ?: "", id, description, imageUrl, isFavorite, dieticianId)

/**
 * A workout's header as the booking workout's steps name it (workoutId, urlImage); loaded from the
 * workout's details alone, it has no id of its own ("", as the empty header).
 */
fun BasicDataWorkout(
    name: String?,
    workoutId: String = "",
    description: String? = null,
    urlImage: String? = null,
    isFavorite: Boolean = false,
): BasicDataWorkout = BasicDataWorkout(name ?: "", workoutId, description, urlImage, isFavorite, null as String?)
