/*
 * Builds the self-assigned list shown in the UI by applying three steps in order: chip filters,
 * then text search, then favorites-only. Each step reads the previous step's result from one
 * holder and replaces it, and only the final value is written to vm.uiState. All heavy work runs
 * on Dispatchers.Default.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.bodyfat.runWithContextSuspend

/**
 * Filters by applied chips and search text, optionally reduces to favorites only, updates UI state.
 */
internal suspend fun filteredLoad(
    appliedChips: FiltersSelected,
    vm: SelfAssignedViewModel,
    searchText: String,
    pinned: Boolean
) {
    val filteredData = Ref.ObjectRef<SelfAssignedListData>()

    // With no chips, the holder points at vm.listData itself, not a copy.
    if (appliedChips.isEmpty()) {
        filteredData.element = vm.listData
    } else {
        // Chip filters reach only workouts, programs and routines, while myWorkouts and myPrograms
        // are copied over unchanged.
        val output = SelfAssignedListData()
        output.myWorkouts.addAll(vm.listData.myWorkouts)
        output.myPrograms.addAll(vm.listData.myPrograms)
        output.workouts.addAll(
            runWithContextSuspend(Dispatchers.Default, FilterWorkoutsCoroutine(appliedChips, vm, null))
        )
        output.programs.addAll(
            runWithContextSuspend(Dispatchers.Default, FilterProgramsJob(appliedChips, vm, null))
        )
        output.routines.putAll(
            runWithContextSuspend(Dispatchers.Default, FilterRoutinesJob(appliedChips, vm, null))
        )
        filteredData.element = output
    }

    // A blank or empty search text skips the search step.
    if (!searchText.isBlank()) {
        filteredData.element = withContext(
            Dispatchers.Default,
            SearchSelfAssignedData(
                filteredData.element,
                searchText
            )
        )
    }

    // Apply pinned‑only if active
    if (pinned) {
        // Pinned keeps only favorite items, built from the four lists passed here.
        val current = filteredData.element as SelfAssignedListData
        filteredData.element = withContext(Dispatchers.Default) {
            SelfAssignedListData(
                ArrayList(current.myWorkouts.filter { it.isFavorite }),
                ArrayList(current.workouts.filter { it.isFavorite }),
                ArrayList(current.programs.filter { it.isFavorite }),
                ArrayList(current.myPrograms.filter { it.isFavorite }),
            )
        }
    }

    // isFiltered reflects chips only, so a search or pinned-only result still reports false when
    // no chips are applied.
    vm.uiState.value = SelfAssignedWorkoutsUiState(
        listData = filteredData.element as SelfAssignedListData,
        isFiltered = !appliedChips.isEmpty(),
        assignMode = vm.workoutAssignMode
    )
}
