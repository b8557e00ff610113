/*
 * WorkoutUiContent chooses the bottom action buttons for a workout from its flags, and
 * ExerciseElementContent draws a single exercise card. Both are plain holders of their inputs
 * whose renderContent must be called during composition. The card receives a selection handler
 * that is remembered together with its element and selected state.
 */
package app.workout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import buttons.ActionButtonsBar
import buttons.SingleActionButton
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import common.SheetDismissHandler
import elements.ExerciseElementCard
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import selection.ElementSelectHandler
import androidx.compose.foundation.layout.fillMaxWidth

internal class WorkoutUiContent(
    private val data: WorkoutUiData?,
    private val showNumberFloatingButtons: Boolean,
    private val isCompleted: Boolean,
    private val isEditing: Boolean,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetOptions: MutableState<*>,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun renderContent() {
        // Nothing is drawn without data or while the floating buttons are switched off.
        if (data == null || !showNumberFloatingButtons) return

        // A completed workout shows no buttons at all.
        if (!isCompleted) {
            if (isEditing) {
                // While editing, a two-button bar is shown: it gets a SheetDismissHandler built
                // from the scope, sheetOptions and sheetState, and it also gets onClick.
                ActionButtonsBar(
                    Modifier.fillMaxWidth(1.0f),
                    stringResource(2131953218),
                    false,
                    null,
                    SheetDismissHandler(scope, sheetOptions, sheetState, 2),
                    stringResource(2131951751),
                    null,
                    false,
                    backgroundColor,
                    contentColor,
                    onClick,
                    false,
                )
            } else {
                val text = stringResource(if (isCompleted) 2131951693 else 2131951695)
                // Outside edit mode, a single button is shown and onClick is its action.
                SingleActionButton(backgroundColor, contentColor, null, null, text, onClick, true)
            }
        }
    }
}

internal class ExerciseElementContent(
    private val onElementClick: Function1<*, *>,
    private val onSelectionChange: Function1<*, *>,
    private val isSelected: Boolean,
    private val element: ExerciseElement,
    private val onOptionsClick: Function1<*, *>,
    private val isReorderMode: Boolean,
    private val isEditMode: Boolean,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val position: MutableState<Int>,
) {
    @Composable
    fun renderContent() {
        // Keyed on all three inputs, so the card gets the same handler object across
        // recompositions and a new one only when the callback, the selection or the element
        // changes.
        val onSelect = remember(onSelectionChange, isSelected, element) {
            ElementSelectHandler(onSelectionChange, isSelected, element)
        }
        // position is read here rather than held as a plain Int, so a change to that state
        // recomposes only this content.
        ExerciseElementCard(
            onElementClick,
            onSelect,
            onOptionsClick,
            isReorderMode,
            isSelected,
            isEditMode,
            position.value,
            element,
            backgroundColor,
            contentColor,
        )
    }
}
