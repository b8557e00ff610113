/*
 * Renders a full-width header row for the workout editor by passing a title, a content
 * description, a reset flag, both ids, a click handler and selection callbacks to
 * WorkoutStateUI.getLabel. Both texts depend on whether expandedState holds an ActionsInWorkout.
 * Reset is enabled by that action's items, and falls back to the editor state's items when there
 * is no action or its items are null. The click handler is a mode-0 FilterToggleAction sharing
 * expandedState and loadingState. When that handler clears expandedState, the next recomposition
 * of this body picks the other pair of texts and recomputes the reset flag.
 */
package app.workout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.compose3.WorkoutRepository
import app.compose.ComposeGroups
import app.ui.components.WorkoutStateUI
import app.ui.workout.WorkoutSelectionCallbacks
import app.workout.editor.WorkoutEditorState
import workout.WorkoutEditorViewModel
import workout.events.InitialEvent
import app.workout2.ActionsInWorkout
import kotlinx.coroutines.CoroutineScope

/**
 * Filter encabezadoContento.
 * @property routineId Id de rutina.
 * @property clientId Id de cliente.
 * @property expandedState Estado expanded.
 * @property filterState Filtro estado.
 * @property scope Alcance.
 * @property loadingState Estado carga.
 * @property navigator Navigator.
 * @property actions Acciones.
 * @property selectionState Estado selección.
 * @property searchState Búsqueda estado.
 * @property title Title.
 * @property errorState Estado error.
 */class FilterHeaderContent(
    val routineId: Long,
    val clientId: Long,
    val expandedState: MutableState<ActionsInWorkout?>,
    val filterState: State<WorkoutEditorState>,
    val scope: CoroutineScope,
    val loadingState: MutableState<InitialEvent?>,
    val navigator: WorkoutRepository,
    val actions: WorkoutEditorViewModel,
    val selectionState: MutableState<Any?>,
    val searchState: MutableState<Boolean?>,
    val title: String,
    val errorState: MutableState<InitialEvent?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed and 11 equals 2 while the composer is skipping. For
        // example, changed 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end;
        // changed 3 gives 3, so the body always runs.
        if (changed and 11 != 2 || !composer.skipping) {

            // A non-null expandedState selects crea_entrenamiento_composicion and null selects
            // unit_body_fat. Each branch passes its own integer key to groupedString.
            val toggleTitle = if (expandedState.value != null) {
                ComposeGroups.groupedString(
                    composer,
                    -524702780,
                    R.string.crea_entrenamiento_composicion,
                    composer,
                    false
                )
            } else {
                ComposeGroups.groupedString(
                    composer,
                    -524589785,
                    R.string.unit_body_fat,
                    composer,
                    false
                )
            }

            // This uses the same null test as the title, so the description always switches
            // together with the title.
            val toggleContentDescription = if (expandedState.value != null) {
                ComposeGroups.groupedString(
                    composer,
                    -523839709,
                    R.string.detail_previous_text,
                    composer,
                    false
                )
            } else {
                ComposeGroups.groupedString(
                    composer,
                    -523725598,
                    R.string.crear_circuito,
                    composer,
                    false
                )
            }

            // Without a selected action, reset depends on the editor state items
            val canReset =
                expandedState.value?.items?.isNotEmpty()
                    ?: filterState.value.items.isNotEmpty()

            // In mode 0, a click with nothing expanded sets loadingState and launches
            // navigator.fetchWorkoutsRoutine in scope. A click while an action is expanded only
            // clears expandedState. A fresh instance is built on every run of this body.
            val onToggleAction = FilterToggleAction(scope, expandedState, loadingState, navigator, 0)

            // The callbacks receive the same MutableState objects held here, not copies of their
            // current values.
            val callbacks = WorkoutSelectionCallbacks(
                actions,
                expandedState,
                selectionState,
                searchState,
                title,
                errorState
            )

            // The chosen texts, canReset, routineId, clientId and both handlers go in together
            // with a fillMaxWidth(1.0f) modifier.
            WorkoutStateUI.getLabel(
                Modifier.fillMaxWidth(1.0f),
                toggleTitle,
                false,
                null,
                onToggleAction,
                toggleContentDescription,
                null,
                canReset,
                routineId,
                clientId,
                callbacks,
                false,
                composer,
                6,
                0,
                2124
            )
        } else {
            // The header emitted last time stays in place, and no strings or handlers are rebuilt.
            composer.skipToGroupEnd()
        }
    }
}
