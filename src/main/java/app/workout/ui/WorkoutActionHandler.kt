/*
 * Turns a chosen sheet action into UI state changes for two sheets. Each returned lambda first
 * launches a sheet job in the given scope and then, without waiting for it, switches on the
 * ActionKind. Selection kinds become an ActionsInWorkout with an empty item list in
 * selectionActionState, which SheetConfirmAction later reads and clears. Other kinds raise a
 * consumable delete-block event, open a dialog, or hand work to callbacks and the view model.
 * Kinds with no branch only run the sheet job.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the actions chosen in the workout preview sheet: closes the sheet and applies the action.
 */
internal fun WorkoutActionHandler(
    viewModel: WorkoutPreviewViewModel,
    repository: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onDeleteBlock: MutableState<ConsumableEvent<Boolean>?>,
    selectionActionState: MutableState<ActionsInWorkout?>,
    dialogState: MutableState<Boolean>,
    onWorkoutValidated: (WorkoutData?) -> Unit,
    onSendToMobile: (WorkoutDataDto) -> Unit,
): (ActionKind) -> Unit {
    return { action ->
        coroutineScope.launch {
            // The hide runs in its own coroutine, so the when below applies the action at once,
            // while the sheet may still be closing.
            ClearSelectionJob(repository)
        }
        when (action) {
            // EDIT is stored as a CREATE_SUPER_SERIES selection. On confirm, SheetConfirmAction
            // turns it into an ItemsListEvent in pendingState.
            ActionKind.EDIT -> { selectionActionState.value = ActionsInWorkout(ActionKind.CREATE_SUPER_SERIES, emptyList()) }
            ActionKind.DUPLICATE_BLOCK -> { onDeleteBlock.value = ConsumableEvent(true) }
            ActionKind.DELETE_MULTIPLE -> { selectionActionState.value = ActionsInWorkout(ActionKind.DELETE_MULTIPLE, emptyList()) }
            ActionKind.SEND_TO_SHEET -> onWorkoutValidated(null)
            ActionKind.SEND_TO_MOBILE -> {
                // Builds the DTO here from the view model's name and each workout item mapped by
                // toWorkoutBlockDetail, keeping the items' order.
                onSendToMobile(
                    WorkoutDataDto(
                        workoutName = viewModel.workoutName,
                        workoutBlocks = viewModel.workoutItems.map { it.toWorkoutBlockDetail() }
                    )
                )
            }
            ActionKind.OPEN_DIALOG -> { dialogState.value = true }
            else -> Unit
        }
    }
}

/**
 * Handles the actions chosen in the workout editor sheet: closes the sheet and applies the action.
 */
internal fun EditorActionHandler(
    coroutineScope: CoroutineScope,
    onWorkoutValidated: (WorkoutData?) -> Unit,
    onSendToMobile: (WorkoutDataDto) -> Unit,
    viewModel: WorkoutEditorViewModel,
    sheetState: ModalBottomSheetState,
    onDeleteBlock: MutableState<ConsumableEvent<Boolean>?>,
    selectionActionState: MutableState<ActionsInWorkout?>,
    onSave: (String) -> Unit,
): (ActionKind) -> Unit {
    return { action ->
        coroutineScope.launch {
            CloseSheetJob(sheetState)
        }
        when (action) {
            ActionKind.EDIT -> { selectionActionState.value = ActionsInWorkout(ActionKind.CREATE_SUPER_SERIES, emptyList()) }
            ActionKind.DUPLICATE_BLOCK -> { onDeleteBlock.value = ConsumableEvent(true) }
            ActionKind.VALIDATE_MULTIPLE -> { selectionActionState.value = ActionsInWorkout(ActionKind.VALIDATE_MULTIPLE, emptyList()) }
            ActionKind.CANCEL_MULTIPLE -> { selectionActionState.value = ActionsInWorkout(ActionKind.CANCEL_MULTIPLE, emptyList()) }
            ActionKind.DELETE_MULTIPLE -> { selectionActionState.value = ActionsInWorkout(ActionKind.DELETE_MULTIPLE, emptyList()) }
            // SAVE goes through onConfirm with onSave wrapped in a SaveWorkoutAction, so onSave is
            // not called directly here.
            ActionKind.SAVE -> viewModel.onConfirm(SaveWorkoutAction(viewModel, onSave))
            ActionKind.SEND_TO_MOBILE -> onSendToMobile(viewModel.toWorkoutDataDto())
            ActionKind.SEND_TO_SHEET -> onWorkoutValidated(null)
            else -> Unit
        }
    }
}
