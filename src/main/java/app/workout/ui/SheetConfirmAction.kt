package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Creates the bottom-sheet confirm action.
 *
 * A pending multi-selection action is applied and then cleared. Without one:
 * 1. Workout already saved → resume the workout by its id
 * 2. Workout NOT saved + pending exercise → show the error
 * 3. Workout NOT saved + no pending exercise → confirm through the view model
 */
internal fun SheetConfirmAction(
    isWorkoutSaved: Boolean,
    workoutDetailViewModel: WorkoutDetailViewModel,
    viewModel: WorkoutEditorViewModel,
    selectionActionState: MutableState<ActionsInWorkout?>,
    errorState: MutableState<Boolean>,
    workoutRepo: MutableState<WorkoutRepository?>,
    workoutId: String?,
    pendingState: MutableState<ItemsListEvent?>,
): () -> Unit {
    // Branch order matters: a pending selection action always wins over the saved, pending and
    // confirm checks below.
    return {
        when {
            selectionActionState.value != null ->{
                selectionActionState.value?.let { actionState ->
                    when(actionState.action){
                        // Creating a super series only hands the selected items on as a pending
                        // event; nothing is sent to the view model here.
                        ActionKind.CREATE_SUPER_SERIES -> pendingState.value = ItemsListEvent(actionState.items)
                        else ->
                            if (actionState.action == ActionKind.DELETE_MULTIPLE && viewModel.hasNonIntegratedItems(actionState.items)) {
                                // Deleting items that are not integrated shows those items instead
                                // of running the delete.
                                viewModel.viewModelScope.launch { workout.ShowWorkoutItemsCoroutine(actionState.items) }
                            } else {
                                viewModel.launchMultipleAction(
                                    actionState.copy(),
                                    sharingId = if (actionState.action == ActionKind.CREATE_SUPER_SERIES) workoutId else null
                                )
                            }
                    }
                    // Cleared after every handled action, so the next confirm falls through to the
                    // other branches.
                    selectionActionState.value = null
                }
            }
            isWorkoutSaved -> {
                val id = viewModel.workoutId
                workoutDetailViewModel.resumeWorkout(id)
            }
            // Blocks confirming while any exercise is pending by raising the error flag.
            viewModel.exercises.hasPendingExercise(viewModel.workoutItems) -> errorState.value = true
            else -> viewModel.onConfirm(SendToMobileAction(viewModel, workoutRepo))
        }
    }
}
