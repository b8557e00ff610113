// The workouts filter (FilterByWorkoutsActivity, FilterWorkoutsContent kind 0):
// the kinds of training (workouts, routines, programs), the routine objectives of the
// filter the list handed over (FILTER_CONFIG) and the workout tags the view model loaded; it opens
// with the filters already selected. Apply hands the selection (FiltersSelected) to onApply (the
// activity returns it as FILTER_SELECTED), back closes the filter.
package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout2.FilterByUiState
import app.workout2.WorkoutFilterViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

/**
 * Runs FilterWorkouts inside a composable lambda with the caller's composer and change flag 1.
 * Only the view model and the two callbacks are passed on.
 */
@Suppress("UNCHECKED_CAST")
fun FilterWorkoutsScreen(
    viewModel: WorkoutFilterViewModel,
    onBack: () -> Any?,
    onApply: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { FilterWorkouts(viewModel, onBack, onApply) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The selection lives in three snapshot lists local to this composition. Nothing reaches the
 * caller until apply hands them to onApply.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun FilterWorkouts(viewModel: WorkoutFilterViewModel, onBack: () -> Any?, onApply: (Any?) -> Any?) {
    val state: FilterByUiState by viewModel.filterStateFlow.collectAsState()
    // This is null until the filter configuration is in the state. All three lists then start
    // empty and no objectives show.
    val config = state.fitnessGoals
    // remember(config) rebuilds all three lists from config.filterSelected whenever config changes
    // by equality. Any toggles made before that are dropped, so the screen reopens with the
    // preselected filters.
    val types = remember(config) { mutableStateListOf<WorkoutType>().apply { config?.let { addAll(it.filterSelected.workoutType) } } }
    val objectives = remember(config) { mutableStateListOf<Int>().apply { config?.let { addAll(it.filterSelected.objectiveRoutineSelected) } } }
    val tags = remember(config) { mutableStateListOf<TagItem>().apply { config?.let { addAll(it.filterSelected.tagsSelected) } } }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.workout_filter_title)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                TextButton(onClick = { types.clear(); objectives.clear(); tags.clear() }) { Text(stringResource(R.string.filter_all)) }
            },
        )
        // The spinner sits above the chips rather than replacing them, so the type chips stay
        // usable while loading.
        if (state.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
        }
        // The weighted, scrolling middle keeps the apply button pinned below however many chips
        // there are.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every WorkoutType value gets a chip. A tap adds the type when absent and removes
                // it when present.
                WorkoutType.values().forEach { type ->
                    FilterChip(
                        selected = type in types,
                        onClick = { if (type in types) types.remove(type) else types.add(type) },
                        label = { Text(stringResource(type.typeName)) },
                    )
                }
            }
            // Objectives come from config, and none show when it is null. They are stored by id,
            // so the list holds ints, not objects.
            val goals = config?.objectiveRoutine.orEmpty()
            if (goals.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    goals.forEach { goal ->
                        FilterChip(
                            selected = goal.id in objectives,
                            onClick = { if (goal.id in objectives) objectives.remove(goal.id) else objectives.add(goal.id) },
                            label = { Text(goal.name) },
                        )
                    }
                }
            }
            // The view model heads the tags with an item of id "-1": the section's title.
            val workoutTags = state.data.filter { it.id != "-1" }
            // The title uses the header item's tag, or the resource text when there is no header
            // item. With nothing but the header, the whole section is hidden.
            if (workoutTags.isNotEmpty()) {
                Text(state.data.firstOrNull { it.id == "-1" }?.tag ?: stringResource(R.string.workout_tags_title))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Selection matches by id, not equality, so a preselected tag from the config
                    // still shows selected when it is a different instance. Deselecting removes
                    // every entry with that id.
                    workoutTags.forEach { tag ->
                        val selected = tags.any { it.id == tag.id }
                        FilterChip(
                            selected = selected,
                            onClick = { if (selected) tags.removeAll { it.id == tag.id } else tags.add(tag) },
                            label = { Text(tag.tag) },
                        )
                    }
                }
            }
        }
        // The arguments go in the order types, tags, objectives. toList copies each list, so later
        // toggles do not change what onApply received.
        Button(
            onClick = { onApply(FiltersSelected(types.toList(), tags.toList(), objectives.toList())) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.apply_filters)) }
    }
}
