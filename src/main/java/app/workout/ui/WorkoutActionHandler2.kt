/*
 * Builds the handler for the super-series options menu. Each call first launches a repository
 * refresh on the given scope. For kind 0 it uses a WorkoutRefreshCoroutine, and otherwise an
 * inline block; both call `refresh()`. The refresh is launched, not awaited, so it runs alongside
 * the chosen action. The handler then reads the selected super series from `menuState`, which must
 * hold a SuperSerieOptionsMenu or the cast throws. It dispatches on the action's ordinal to
 * view-model calls, state writes or the given callbacks. Ordinals not listed trigger only the
 * refresh.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.mytraining.ui.TrainingEditState
import app.ui.compose3.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import workout.events.SeriesType
import workout.events.SuperSerieClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.WorkoutEditorViewModel

fun WorkoutActionHandler2(
    coroutineScope: CoroutineScope,
    onSuperSerieAction: (WorkoutSuperSerieItem, String?) -> Unit,
    onItemRemoved: (WorkoutSuperSerieItem) -> Unit,
    viewModel: WorkoutEditorViewModel,
    workoutRepository: WorkoutRepository,
    menuState: MutableState<ElementsToSheetModalOptions?>,
    onTrainingEdit: MutableState<TrainingEditState?>,
    clickState: MutableState<SuperSerieClick?>,
    kind: Int
): (SeriesType) -> Unit = { action ->
    if (kind == 0) {
        // `launch` does not suspend the handler, so the action below may run before the refresh
        // finishes.
        coroutineScope.launch(block = WorkoutRefreshCoroutine(workoutRepository))
    } else {
        coroutineScope.launch {
            workoutRepository.refresh()
        }
    }

    val selected = menuState.value as ElementsToSheetModalOptions.SuperSerieOptionsMenu

    // Actions are matched by their position in SeriesType
    when (action.ordinal) {
        // Matching is by ordinal, so reordering or inserting SeriesType constants silently routes
        // actions to different branches. Ordinal 2 marks the super series COMPLETED in the view
        // model's scope.
        2 -> {
            viewModel.viewModelScope.launch {
                viewModel.updateSuperSerieState(
                    superSerie = selected.superSerie,
                    newState = StateExercise.COMPLETED
                )
            }
        }

        // This only publishes the click into shared state. Whatever observes `clickState` reacts
        // to it.
        4 -> clickState.value = SuperSerieClick(selected.superSerie)

        8 -> {
            //Comprobamos si hay ejecicios que no estan en la supersere
            val existNotIntegratedExercise =
                viewModel.hasNonIntegratedExercises(selected.superSerie)
            // If any exercise is not part of the super series, an alert is shown instead of
            // reordering. Only a fully integrated super series calls `updateOrder` directly.
            if (existNotIntegratedExercise) {
                viewModel.viewModelScope.launch {
                    viewModel.showIntegratedAlertBuilder(selected.superSerie)
                }
            } else {
                viewModel.updateOrder(selected.superSerie.order)
            }
        }

        12 -> {
            val superSerie = selected.superSerie
            // Seeds the edit state from the super series' own fields, with
            // `startVisibilityOnComplete` set to true. Observers of `onTrainingEdit` use it to
            // open the editor.
            onTrainingEdit.value = TrainingEditState(
                startVisibilityOnComplete = true,
                order = superSerie.order,
                name = superSerie.name,
                numberOfSeries = superSerie.numberOfSeries,
                restTime = superSerie.restTime
            )
        }

        // Loads exercises into the position given by the super series' order, asynchronously in
        // the view model's scope.
        14 -> {
            viewModel.viewModelScope.launch {
                viewModel.loadExercisesTo(selected.superSerie.order)
            }
        }

        // Removal is delegated to the caller, as is the ordinal 18 action below, which passes null
        // as the second argument.
        15 -> onItemRemoved(selected.superSerie)

        18 -> onSuperSerieAction(selected.superSerie, null)
    }
}
