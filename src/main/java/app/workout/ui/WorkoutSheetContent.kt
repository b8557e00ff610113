/*
 * Builds the body of the workout editor's bottom sheet as a composable lambda. On each composition
 * it reads viewState and shows a BlockOptionsSheet whose option list and action handler match the
 * current ElementsToSheetModalOptions variant. Option lists come from multiSelect and the editor
 * state, meaning edit availability and the workout items. Handlers receive the same scope, sheet
 * state and shared MutableStates, so actions chosen here feed back into the view, selection,
 * pending and loading state. A null viewState, or any variant without a branch, leaves the
 * transparent full-width Box empty.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color

/**
 * Not itself a composable: it returns a ColumnScope content lambda, so the caller decides where
 * the sheet body is composed.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun WorkoutSheetContent(
    multiSelect: Boolean,
    viewState: MutableState<ElementsToSheetModalOptions?>,
    workoutState: State<WorkoutEditorState>,
    scope: CoroutineScope,
    onWorkoutValidated: (WorkoutData?) -> Unit,
    onSendToMobile: (WorkoutDataDto) -> Unit,
    viewModel: WorkoutEditorViewModel,
    sheetState: ModalBottomSheetState,
    deleteBlockState: MutableState<ConsumableEvent<Boolean>?>,
    selectionActionState: MutableState<ActionsInWorkout?>,
    onDone: (String) -> Unit,
    onOpenSheet: (RequestExerciseRedirectState, Int, Boolean) -> Unit,
    pendingState: MutableState<ItemsListEvent?>,
    onDelete: (RedirectEvent, Int) -> Unit,
    onCreate: (RedirectEvent, Boolean) -> Unit,
    onConfirm: (String) -> Unit,
    loadingState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier
        .background(Color.Transparent)
        .fillMaxWidth()
        .wrapContentHeight(Alignment.CenterVertically)){
        // Read once so the when below switches on a single value; reading viewState.value during
        // composition also makes the sheet recompose when it changes.
        val currentViewState = viewState.value
        when (currentViewState) {
            is ElementsToSheetModalOptions.Initial -> {
                val editAvailable = workoutState.value.isEditAvailable
                val isWorkoutNotEmpty = workoutState.value.workoutItems.isNotEmpty()
                // True as soon as one item is an EXERCISE or a SUPERSERIES. An empty workout gives
                // false, as does a list whose items are all of other types.
                val hasExercise = workoutState.value.workoutItems.any {
                    it.type == WorkoutItemType.EXERCISE
                            ||
                            it.type == WorkoutItemType.SUPERSERIES
                }
                // The fourth flag asks for at least two items: a workout with one block passes
                // false, and one with two or more passes true.
                BlockOptionsSheet(
                    options = ExerciseOptionsMenu.editAndDeleteActions(
                        multiSelect,
                        isWorkoutNotEmpty,
                        hasExercise,
                        workoutState.value.workoutItems.size >= 2,
                        editAvailable
                    ),
                    onAction = EditorActionHandler(
                        scope,
                        onWorkoutValidated,
                        onSendToMobile,
                        viewModel,
                        sheetState,
                        deleteBlockState,
                        selectionActionState,
                        onDone
                    )
                )
            }
            is ElementsToSheetModalOptions.BlockClick -> {
                // Block clicks get only edit-mode actions, which depend on multiSelect alone.
                // Their handler also receives viewState and the delete-block state.
                BlockOptionsSheet(
                    options = ExerciseOptionsMenu.editModeActions(multiSelect),
                    onAction = BlockClickActionHandler(scope, viewModel, sheetState, viewState, deleteBlockState)
                )

            }
            is ElementsToSheetModalOptions.ExerciseSelected -> {
                val editAvailable = workoutState.value.isEditAvailable

                // Short-circuits on multiSelect: outside multi-select this is false whatever the
                // items are, so validationActions gets false there.
                val hasExercise = multiSelect && workoutState.value.workoutItems.any {
                    it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                }

                BlockOptionsSheet(
                    options = ExerciseOptionsMenu.validationActions(
                        multiSelect,
                        hasExercise,
                        editAvailable
                    ),
                    onAction = ExerciseSelectedActionHandler(
                        scope,
                        onOpenSheet,
                        viewModel,
                        onWorkoutValidated,
                        sheetState,
                        viewState,
                        workoutState,
                        pendingState,
                        onDelete
                    )
                )
            }
            is ElementsToSheetModalOptions.SuperSerieSelected -> {
                // The options for a selected superset ignore the item list and depend only on
                // multiSelect and edit availability.
                val options = ExerciseOptionsMenu.loadedExerciseActions(
                    multiSelect,
                    workoutState.value.isEditAvailable
                )

                BlockOptionsSheet(
                    options = options,
                    onAction = SuperSerieSelectedActionHandler(
                        scope,
                        onCreate,
                        onConfirm,
                        viewModel,
                        sheetState,
                        viewState,
                        loadingState,
                        pendingState
                    )
                )
            }
            is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu -> {

                val editAvailable = workoutState.value.isEditAvailable

                val superSerie = when {
                    // Only in multi-select is the superset taken from the current view state;
                    // otherwise it stays null.
                    multiSelect -> (viewState.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu).superSerie
                    else -> null
                }

                // The second flag is true only for a superset with more than one exercise. A null
                // superset or a null exercise list defaults to 1 and gives false, while 3
                // exercises gives 3 > 1, which is true.
                BlockOptionsSheet(
                    options = ExerciseOptionsMenu.validationActions(
                        multiSelect,
                        (superSerie?.exercises?.size ?: 1) > 1,
                        editAvailable
                    ),
                    onAction = ExerciseInSuperSerieActionHandler(
                        scope,
                        onOpenSheet,
                        onCreate,
                        viewModel,
                        sheetState,
                        viewState,
                        workoutState,
                        pendingState,
                        onDelete
                    )
                )

            }
            else -> Unit
        }
    }

}
