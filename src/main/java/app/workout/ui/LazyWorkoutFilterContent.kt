/*
 * Fills a lazy list for the workout filter. A header item carrying onDismiss always comes first.
 * Compact mode adds only a PageContent item. Otherwise the list gets a types title, one row per
 * WorkoutType constant, an objectives section that appears only when filterConfig is present, and
 * a tags section last.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.theme2.WorkoutSectionItem
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

/**
 * Contenido de la lista del filtro de workouts.
 */
class LazyWorkoutFilterContent(
    val isCompact: Boolean,
    val filterConfig: FilterConfigData?,
    val onDismiss: () -> Unit,
    val routineId: Long,
    val onTypeSelected: (Long, WorkoutType) -> Unit,
    val onObjectiveSelected: (Long, FitnessObjective) -> Unit,
    val tagList: TagList,
    val durationMinutes: Long,
    val extras: Map<String, String>,
    val selectionState: MutableState<ActionsInWorkout?>,
    val onTagsChanged: (TagList) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            WorkoutSectionItem(onClose = onDismiss)
        }

        // The compact layout drops every type, objective and tag item and keeps just routineId for
        // the page.
        if (isCompact) {
            scope.item {
                PageContent(routineId = routineId)
            }
        } else {
            scope.item {
                WorkoutTypesTitle()
            }

            // values() lists every enum constant in declaration order, so the type rows do not
            // depend on filterConfig. Each row still receives the config, which may be null.
            val workoutTypes = WorkoutType.values()
            scope.items(workoutTypes) { type ->
                WorkoutTypeFilterItem(type, filterConfig, routineId, onTypeSelected)
            }

            // A null filterConfig omits both the objectives title and its rows. The items inside
            // use the non-null config captured here.
            filterConfig?.let { config ->
                scope.item {
                    ObjectivesTitle()
                }

                val objectives = config.objectiveRoutine
                scope.items(objectives) { objective ->
                    ObjectiveFilterItem(objective, config, routineId, onObjectiveSelected)
                }
            }

            // The tags section receives the shared selectionState together with onTagsChanged, and
            // always comes after the objectives section.
            scope.item {
                WorkoutTagsSection(
                    tagList,
                    routineId,
                    durationMinutes,
                    extras,
                    selectionState,
                    onTagsChanged
                )
            }
        }
    }
}
