/*
 * Adds the self-assigned training screen's rows to a LazyColumn. The order is a header card, then
 * a loader or loaded list, then one content block, then a footer. The content block depends on the
 * whole list being empty, the selected segment and `showListCard`. It shows either an explore view
 * or a "my workouts/programs" view, each with its own empty-state card. In the explore view, the
 * search and edit flags decide between compact summary rows and full per-item lists. Those lists
 * use SelfAssignedItemRenderer with kind 0, 1 or 2. Click callbacks are forwarded untouched, and
 * their types must match what each child casts them to.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

fun LazyListScope.addselfassignedList(
    isLoading: Boolean,
    selfAssignedList: SelfAssignedListData,
    selectedSegment: Int,
    showListCard: Boolean,
    isSearching: Boolean,
    isEditing: Boolean,
    searchById: String,
    openCreatePicker: () -> Unit,
    color: Long,
    onWorkoutClick: (SelfAssignedWorkout) -> Unit,
    onItemEdit: (SelfAssignedWorkout) -> Unit,
    onItemDelete: () -> Unit,
    onItemSelectForDelete: (SelfAssignedWorkout) -> Unit,
    userName: String,
    onItemWorkoutClick: (Any, Boolean, Boolean) -> Unit,
    showMyWorkouts: MutableState<Boolean>,
    onItemProgramEdit: (Any, Boolean, Boolean) -> Unit,
    showMyPrograms: MutableState<Boolean>,
    selfAssignedRoutineClick: (SelfAssignedRoutine) -> Unit,
) {

    // This is always the first row, whatever the loading or data state.
    item {
        AddSelfAssignedCard(
            addWorkout = showListCard,
            onNewWorkoutClick = openCreatePicker
        )
    }

    // The loading flag only swaps this one row. The explore and my-lists blocks below still run
    // while loading, but their empty-state cards are gated on `!isLoading`.
    if (isLoading) {
        item {
            SelfAssignedLoader(color = color)
        }
    } else {
        item {
            NonReusableLoadedList(
                addWorkout = showListCard,
                selectedSegment = selectedSegment,
                color = color,
                onItemClickListener = onWorkoutClick,
                searchWorkoutByExerciseId = searchById,
                onEditClick = onItemEdit,
                onDeleteClick = onItemDelete,
                isDeletingMode = isEditing,
                onItemSelectForDelete = onItemSelectForDelete
            )
        }
    }

    // While loading, this goes to the else branch even for an empty list. In that case no empty
    // card appears, and the sections below add nothing because their lists are empty.
    if (!isLoading && selfAssignedList.isEmpty()) {
        // Empty state card
        item {
            driver(
                modifier = Modifier,
                value = R.string.assign_routine,
                message = R.string.routine_not_found_explore_alternative_routines,
                subMessage = null
            )
        }
    } else {
        // The explore view is taken only when the segment is not 1 and `showListCard` is true.
        // Inside it only segment 0 renders anything, so segment 2 with the card shown adds no rows
        // here. Segment 1, or a hidden card, falls to the my-lists view.
        if (selectedSegment != 1 && showListCard) {
            //Tab=Explora
            if (selectedSegment == 0) {
                // `isEmpty()` above may use other fields, so this separately checks the three
                // explore collections. If all are empty it shows the no-results card.
                if (!isLoading && selfAssignedList.workouts.isEmpty() && selfAssignedList.routines.isEmpty() && selfAssignedList.programs.isEmpty()) {
                    item {
                        driver(
                            message = R.string.search_no_results,
                            subMessage = R.string.try_another_term,
                            value = R.string.value_empty,
                            modifier = Modifier
                        )
                    }
                } else {
                    // Without a search or edit mode each section is shown as a single summary row
                    if (selfAssignedList.workouts.isNotEmpty()) {
                        // Summary mode needs no search, no edit mode and a blank id. For example,
                        // a `searchById` of "  " still counts as blank, while "12" switches to the
                        // full list.
                        if (!isSearching && !isEditing && searchById.isBlank()) {
                            item {
                                SelfAssignedSummaryRow(
                                    userName = userName,
                                    selfAssignedList = selfAssignedList,
                                    onItemClickListener = onItemWorkoutClick
                                )
                            }
                        } else {
                            item {
                                SelfAssignedSectionTitle(title = R.string.selfassigned_my_workouts)
                            }
                            // In full mode each workout is its own lazy item. `isEditing` is
                            // passed as `showDelete`, so the cards show their delete affordance
                            // while editing.
                            val workouts = selfAssignedList.workouts
                            items(
                                count = workouts.size,
                                itemContent = SelfAssignedItemRenderer(workouts, userName, onItemWorkoutClick, isEditing, 0)
                            )
                        }
                    }
                    if (selfAssignedList.programs.isNotEmpty()) {
                        // This is the same summary row composable as for workouts, given the whole
                        // list. Only the click listener differs.
                        if (!isSearching && !isEditing && searchById.isBlank()) {
                            item {
                                SelfAssignedSummaryRow(
                                    userName = userName,
                                    selfAssignedList = selfAssignedList,
                                    onItemClickListener = onItemProgramEdit
                                )
                            }
                        } else {
                            item {
                                SelfAssignedSectionTitle(title = R.string.selfassigned_my_programs)
                            }
                            val programs = selfAssignedList.programs
                            // Programs use onItemProgramEdit here, as the summary row does.
                            items(
                                count = programs.size,
                                itemContent = SelfAssignedItemRenderer(programs, userName, onItemProgramEdit, isEditing, 1)
                            )
                        }
                    }
                    if (selfAssignedList.routines.isNotEmpty()) {
                        // Routines are grouped in a map, and each entry is handled separately.
                        // Each category becomes one summary row, or a header followed by its
                        // routines.
                        for (entry in selfAssignedList.routines.entries) {
                            if (!isSearching && !isEditing && searchById.isBlank()) {
                                item {
                                    RoutineSummaryRow(
                                        entry = entry,
                                        userName = userName,
                                        onItemClickListener = selfAssignedRoutineClick
                                    )
                                }
                                // Skips the header and per-routine items for this category, so
                                // summary mode shows one row per category.
                                continue
                            }
                            item {
                                RoutineCategoryHeader(entry = entry)
                            }
                            val routines = entry.value
                            // Kind 2 makes the renderer cast elements to SelfAssignedRoutine and
                            // call the one-argument routine listener.
                            items(
                                count = routines.size,
                                itemContent = SelfAssignedItemRenderer(routines, userName, selfAssignedRoutineClick, isEditing, 2)
                            )
                        }
                    }
                }
            }
        } else {
            // Mis workouts y programs
            if (selfAssignedList.myWorkouts.isNotEmpty()) {
                // The caller-owned MutableState is handed over as `isActive`, so the
                // expanded/collapsed state lives outside this builder.
                item {
                    CollapsableHeader(
                        title = R.string.my_workouts,
                        list = selfAssignedList.myWorkouts,
                        trainerName = userName,
                        isEditing = isEditing,
                        onItemClickListener = onItemWorkoutClick,
                        isActive = showMyWorkouts
                    )
                }
            }
            if (selfAssignedList.myPrograms.isNotEmpty()) {
                item {
                    CollapsableHeader(
                        title = R.string.my_programs,
                        list = selfAssignedList.myPrograms,
                        trainerName = userName,
                        isEditing = isEditing,
                        onItemClickListener = onItemProgramEdit,
                        isActive = showMyPrograms
                    )
                }
            }
            // The empty card appears only when both personal lists are empty and loading has
            // finished. With just one list empty, only the other header shows.
            if (selfAssignedList.myWorkouts.isEmpty() && selfAssignedList.myPrograms.isEmpty() && !isLoading) {
                item {
                    driver(
                        modifier = Modifier,
                        value = R.string.empty_list,
                        message = R.string.your_trainings_appear_here,
                        subMessage = R.string.explore_trainings_entire_collection
                    )
                }
            }
        }
    }

    // The footer is always the last row, added after every branch above.
    item {
        SelfAssignedListFooter()
    }
}
