/*
 * Two classes fill a modal bottom sheet with the option list that fits whichever element opened
 * it, read from the shared elementsToSheet state. For each kind of menu, an option set is built
 * from the current UI state (edit mode, number and kinds of elements) and handed to OptionsSheet
 * together with a handler object. Each handler gets the coroutine scope, the sheet state and the
 * shared mutable states it may change. WorkoutEditorSheetContent works with WorkoutEditorViewModel
 * and StateWorkoutUI, and ElementsSheetContent2 works with WorkoutViewModel and
 * CreateWorkoutState. When elementsToSheet is null or holds an unlisted menu type, the box stays
 * empty.
 */
package app.workout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.workout2.CreateWorkoutState
import app.workout2.WorkoutViewModel
import callbacks.SheetCallback
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import handlers.SheetOptionHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import menu.basicOptions
import menu.editorExerciseOptions
import menu.exerciseOptions
import menu.generalOptions
import menu.groupOptions
import sheets.OptionsSheet
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel
import workout.utils.ElementsToSheetModalOptions
import workout.utils.SheetOption
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Holds every callback and state the sheet handlers need, so renderSheet can build a handler for
 * any menu type without further parameters; the class itself keeps no state of its own.
 */
internal class WorkoutEditorSheetContent(
    val elementsToSheet: MutableState<ElementsToSheetModalOptions?>,
    val uiState: State<StateWorkoutUI>,
    val scope: CoroutineScope,
    val onItemAction: Function1<*, *>,
    val onBlockAction: Function1<*, *>,
    val viewModel: WorkoutEditorViewModel,
    val sheetState: ModalBottomSheetState,
    val selectionState: MutableState<*>,
    val reorderState: MutableState<*>,
    val onGroupAction: Function3<*, *, *, *>,
    val editState: MutableState<*>,
    val onExerciseAction: Function2<*, *, *>,
    val onSuperSeriesAction: Function2<*, *, *>,
    val onEditAction: Function1<*, *>,
    val dialogState: MutableState<*>,
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a Column-like scope; reading
     * elementsToSheet.value and uiState.value here makes the sheet recompose when either changes.
     */
    @Composable
    fun ColumnScope.renderSheet() {
        // The box takes the full width and all the height it is given, with a transparent fill so
        // only the options themselves are drawn on the sheet's surface.
        Box(
            modifier = Modifier.background(Color.Transparent, RectangleShape).fillMaxWidth(1.0f).fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The options offered depend on which element opened the sheet.
            when (elementsToSheet.value) {
                is ElementsToSheetModalOptions.GeneralOptionMenu -> {
                    val isEditMode = uiState.value.isEditMode
                    // Supersets count as exercises here, so a list holding one superset and one
                    // block gives true.
                    val hasExercises = uiState.value.elements.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    // The fourth flag needs at least two elements: one element gives false and
                    // three give true; the fifth passes edit mode straight through.
                    OptionsSheet(
                        generalOptions(true, false, hasExercises, uiState.value.elements.size >= 2, isEditMode),
                        SheetOptionHandler(
                            scope, onItemAction, onBlockAction, viewModel, sheetState, selectionState, reorderState, 3,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.BasicOptionMenu -> {
                    // This menu takes no flags from the UI state, so it shows the same options
                    // every time.
                    OptionsSheet(
                        basicOptions(true),
                        BasicOptionHandler(scope, viewModel, sheetState, elementsToSheet, selectionState, 0),
                    )
                }
                is ElementsToSheetModalOptions.ExerciseOptionMenu -> {
                    val isEditMode = uiState.value.isEditMode
                    // True as soon as any element is an exercise or a superset, no matter which
                    // element opened the menu.
                    val hasExercises = uiState.value.elements.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    OptionsSheet(
                        exerciseOptions(true, hasExercises, isEditMode),
                        ExerciseOptionHandler(
                            scope, onGroupAction, viewModel, onItemAction, sheetState, elementsToSheet, uiState,
                            editState, onExerciseAction, 0,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.GroupOptionMenu -> {
                    OptionsSheet(
                        groupOptions(true, uiState.value.isEditMode),
                        GroupOptionHandler(
                            scope, onSuperSeriesAction, onEditAction, viewModel, sheetState, elementsToSheet,
                            dialogState, editState, 0,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu -> {
                    val isEditMode = uiState.value.isEditMode
                    // An explicit cast is needed because the compiler cannot smart-cast a
                    // MutableState's value; it cannot fail, since this branch only runs when the
                    // value matched this type.
                    val superSerieMenu =
                        elementsToSheet.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                    // The flag comes from the superset itself rather than the whole list: a
                    // superset of two exercises gives true, one of a single exercise gives false.
                    OptionsSheet(
                        exerciseOptions(true, superSerieMenu.superSerie.exercises.size > 1, isEditMode),
                        SuperSerieExerciseOptionHandler(
                            scope, onGroupAction, onSuperSeriesAction, viewModel, sheetState, elementsToSheet,
                            uiState, editState, onExerciseAction, 0,
                        ),
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Holds the same kind of callbacks and states as WorkoutEditorSheetContent, but for the
 * create-workout flow, and builds most option sets inline instead of through menu helpers.
 */
internal class ElementsSheetContent2(
    val elementsToSheet: MutableState<ElementsToSheetModalOptions?>,
    val uiState: State<CreateWorkoutState>,
    val scope: CoroutineScope,
    val onItemAction: Function1<*, *>,
    val viewModel: WorkoutViewModel,
    val onBlockAction: Function1<*, *>,
    val sheetState: ModalBottomSheetState,
    val selectionState: MutableState<*>,
    val reorderState: MutableState<*>,
    val editState: MutableState<*>,
    val onExerciseAction: Function2<*, *, *>,
    val onSuperSeriesAction: Function2<*, *, *>,
    val onEditAction: Function1<*, *>,
    val onGroupAction: Function2<*, *, *>,
    val dialogState: MutableState<*>,
) {
    @Composable
    fun ColumnScope.renderSheet() {
        Box(
            modifier = Modifier.background(Color.Transparent, RectangleShape).fillMaxWidth(1.0f).fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The options offered depend on which element opened the sheet.
            when (elementsToSheet.value) {
                is ElementsToSheetModalOptions.GeneralOptionMenu -> {
                    val hasElements = uiState.value.elements.isNotEmpty()
                    // Only plain exercises count here, unlike the editor sheet, so a list made
                    // only of supersets gives false and leaves out CREATE_SUPER_SERIES.
                    val hasExercises = uiState.value.elements.any { it.type == WorkoutItemType.EXERCISE }
                    val canReorder = uiState.value.elements.size >= 2
                    // Options that do not apply are left out instead of being stored as false; the
                    // map keeps insertion order, and that order matches the order of the
                    // assignments below.
                    val options = mutableMapOf<SheetOption, Boolean>()
                    options[SheetOption.ADD_EXERCISE] = true
                    if (hasExercises) {
                        options[SheetOption.CREATE_SUPER_SERIES] = true
                    }
                    options[SheetOption.CREATE_BLOCK] = true
                    // For example, an empty list yields only ADD_EXERCISE, CREATE_BLOCK and
                    // CANCEL_SESSION, while a single exercise adds CREATE_SUPER_SERIES and
                    // DELETE_MULTIPLE but still no REORDER.
                    if (hasElements) {
                        options[SheetOption.DELETE_MULTIPLE] = true
                    }
                    if (canReorder) {
                        options[SheetOption.REORDER] = true
                    }
                    options[SheetOption.CANCEL_SESSION] = true
                    OptionsSheet(
                        options,
                        GeneralOptionHandler(
                            scope, onItemAction, viewModel, onBlockAction, sheetState, selectionState, reorderState,
                            editState,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.BasicOptionMenu -> {
                    OptionsSheet(
                        basicOptions(true),
                        SheetCallback(scope, viewModel, sheetState, elementsToSheet, selectionState, 11),
                    )
                }
                is ElementsToSheetModalOptions.ExerciseOptionMenu -> {
                    // Counts exercises and supersets together: a list of one exercise, one
                    // superset and one block gives two, so the flag is true.
                    val exercises = uiState.value.elements.filter {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    OptionsSheet(
                        editorExerciseOptions(exercises.size > 1),
                        SheetOptionHandler(
                            scope, viewModel, onExerciseAction, onBlockAction, sheetState, elementsToSheet,
                            onSuperSeriesAction, 4,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.GroupOptionMenu -> {
                    // Unlike the other menus, this set is fixed: all five options are always
                    // offered and set to true, whatever the UI state holds.
                    val options = mapOf(
                        SheetOption.EDIT to true,
                        SheetOption.ADD_EXERCISE to true,
                        SheetOption.UNDO to true,
                        SheetOption.DELETE to true,
                        SheetOption.REORDER to true,
                    )
                    OptionsSheet(
                        options,
                        SheetOptionHandler(
                            scope, viewModel, onEditAction, onGroupAction, sheetState, elementsToSheet, dialogState, 5,
                        ),
                    )
                }
                is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu -> {
                    // The cast cannot fail, because this branch only runs after the value matched
                    // this type.
                    val superSerieMenu =
                        elementsToSheet.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                    OptionsSheet(
                        editorExerciseOptions(superSerieMenu.superSerie.exercises.size > 1),
                        SheetOptionHandler(
                            scope, viewModel, onExerciseAction, onGroupAction, sheetState, elementsToSheet,
                            onSuperSeriesAction, 6,
                        ),
                    )
                }
                else -> Unit
            }
        }
    }
}
