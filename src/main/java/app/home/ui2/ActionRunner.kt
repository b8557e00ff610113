/*
 * Builds the screens' click and result callbacks. Each function captures a view model, Compose
 * state holders or navigation lambdas, and returns a no-argument lambda that does the work only
 * when it is invoked. State values are read at invocation time, so a callback made during
 * composition sees the newest state when it fires. Dialog actions set their MutableState to false
 * before calling the view model. Result actions first tell the view model the event is handled,
 * then pass the navigation value on.
 */
package app.home.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import booking.BookingActionItem
import calendar.addToCalendar
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.api2.SettingsRepository
import app.onboarding.BiometricLopdViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import programdetail.ProgramDetailState
import app.workout2.ProgramDetailViewModel
import resume.ResumeState
import workout.resume.ResumeViewModel
import schedule.BookingSheetState
import schedule.DetailServiceUiState
import app.schedule2.DetailServiceViewModel
import app.workout2.AssignProgramState
import workout.AssignProgramViewModel
import app.workout2.ExercisesBankViewModel
import workout.SelfAssignedPreviewState
import app.workout2.SelfAssignedPreviewViewModel
import workout.WorkoutDetailState
import workout.WorkoutDetailViewModel
import workout.events.SuperSerieAndExercise

// Lazily resolves the settings repository from the given Koin scope.
fun settingsRepositoryInitializer(
    scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> SettingsRepository = {
    scope.get(SettingsRepository::class, qualifier, parameters)
}

/**
 * Adds the current calendar data to the calendar, then dismisses the sheet. The `!!` throws
 * NullPointerException if calendarData has no content when tapped, and the sheet then stays open.
 */
fun addToCalendarAction(
    context: Context,
    bookingSheet: BookingSheetState,
    uiState: State<DetailServiceUiState>,
): () -> Unit = {
    addToCalendar(context, uiState.value.calendarData.content!!)
    bookingSheet.dismiss()
}

/**
 * The dialog is closed before the ids are read, so a null idService or idScheduleService throws
 * with the dialog already hidden and no booking call made.
 */
fun confirmBookingAction(
    viewModel: DetailServiceViewModel,
    item: BookingActionItem,
    showDialog: MutableState<Boolean>,
): () -> Unit = {
    showDialog.value = false
    val idService = item.action.idService!!
    val action = item.action
    val idScheduleService = action.idScheduleService!!
    val idType = action.idType
    viewModel.executeBookingAction(idService, idType, idScheduleService)
}

/**
 * The state is read inside the accept callback, so onResult gets whatever value the state holds
 * when the view model calls back, not its value when the lambda was built.
 */
fun <T> acceptLopdAction(
    viewModel: BiometricLopdViewModel,
    onResult: (T) -> Unit,
    state: State<T>,
): () -> Unit = {
    viewModel.accept { onResult(state.value) }
}

// Locked videos without a playable url show a dialog instead of opening.
fun videoClickAction(
    video: Video,
    onVideoClick: (Video) -> Unit,
    showLockedDialog: MutableState<Boolean>,
): () -> Unit = {
    if (!video.isFree && video.url.isNullOrEmpty()) {
        // Only a video that is both not free and has a null or empty url counts as locked.
        showLockedDialog.value = true
    } else {
        // Free videos reach onVideoClick even when their url is missing.
        onVideoClick(video)
    }
}

/**
 * Empties the filters, then searches again with the current query text so the list shows
 * unfiltered results. The dialog is closed last.
 */
fun resetFiltersAction(
    viewModel: ExercisesBankViewModel,
    query: MutableState<String>,
    showDialog: MutableState<Boolean>,
): () -> Unit = {
    viewModel.selectedFilters.clear()
    viewModel.selectedFilters = ArrayList()
    viewModel.search(query.value)
    showDialog.value = false
}

/**
 * Hides the confirmation dialog first, then confirms the template with the captured id.
 */
fun confirmWorkoutTemplateAction(
    viewModel: SelfAssignedPreviewViewModel,
    workoutTemplateId: String,
    showDialog: MutableState<Boolean>,
): () -> Unit = {
    showDialog.value = false
    viewModel.confirmWorkoutTemplate(workoutTemplateId)
}

/**
 * Marks navigation handled first, then reads navigationId from the state. Navigation happens only
 * when an id is present.
 */
fun selfAssignedPreviewResultAction(
    viewModel: SelfAssignedPreviewViewModel,
    state: State<SelfAssignedPreviewState>,
    onNavigate: (String) -> Unit,
): () -> Unit = {
    viewModel.onNavigationHandled()
    val navigationId = state.value.navigationId
    if (navigationId != null) {
        onNavigate(navigationId)
    }
}

/**
 * Consumes the result on the view model, then forwards the navigation event's content to onResult.
 */
fun programDetailResultAction(
    viewModel: ProgramDetailViewModel,
    onResult: (String) -> Unit,
    state: State<ProgramDetailState>,
): () -> Unit = {
    viewModel.consumeResult()
    onResult(state.value.navigationEvent.content)
}

/**
 * Same order as the preview action: the navigation is cleared, then a non-null navigationId is
 * forwarded.
 */
fun workoutDetailResultAction(
    viewModel: WorkoutDetailViewModel,
    state: State<WorkoutDetailState>,
    onNavigate: (String) -> Unit,
): () -> Unit = {
    viewModel.clearNavigation()
    val navigationId = state.value.navigationId
    if (navigationId != null) {
        onNavigate(navigationId)
    }
}

/**
 * Passes the item's current isFavorite flag, not a negated one, to the matching callback.
 */
fun favoriteToggleAction(
    item: SelfAssignedListItem,
    onWorkoutFavorite: (String, Boolean) -> Unit,
    onProgramFavorite: (String, Boolean) -> Unit,
): () -> Unit = {
    if (item.type == SelfAssignedWorkoutType.WORKOUT) {
        // The WORKOUT type is trusted to mean the item is a SelfAssignedWorkout. A mismatch throws
        // ClassCastException.
        val workout = item as SelfAssignedWorkout
        onWorkoutFavorite(workout.id, item.isFavorite)
    } else {
        // Every type other than WORKOUT is cast to SelfAssignedProgram.
        val program = item as SelfAssignedProgram
        onProgramFavorite(program.id, item.isFavorite)
    }
}

/**
 * The cast happens on click, so an item that is not a WorkoutSuperSerieItem fails only when
 * tapped, with ClassCastException.
 */
fun superSerieExerciseClickAction(
    onClick: (SuperSerieAndExercise) -> Unit,
    item: WorkoutItem,
    exercise: WorkoutExerciseItem,
): () -> Unit = {
    onClick(SuperSerieAndExercise(exercise, item as WorkoutSuperSerieItem))
}

// Without an active session the screen is closed, otherwise the session is discarded.
fun resumeCloseAction(
    onClose: () -> Unit,
    viewModel: ResumeViewModel,
    state: MutableState<ResumeState>,
): () -> Unit = {
    if (state.value.session == null) {
        onClose()
    } else {
        viewModel.discardSession()
    }
}

/**
 * Marks the result handled, then sends the navigation event's content to onResult.
 */
fun assignProgramResultAction(
    viewModel: AssignProgramViewModel,
    onResult: (String) -> Unit,
    state: State<AssignProgramState>,
): () -> Unit = {
    viewModel.onResultHandled()
    onResult(state.value.navigationEvent.content)
}

/**
 * Closes the dialog before the program with idProgram is assigned.
 */
fun assignProgramAction(
    viewModel: AssignProgramViewModel,
    idProgram: String,
    showDialog: MutableState<Boolean>,
): () -> Unit = {
    showDialog.value = false
    viewModel.assignProgram(idProgram)
}
