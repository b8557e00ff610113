/*
 * Extension wrappers that hand one SelfAssignedWorkoutListItem to the static mappers of
 * SelfAssignedWorkoutListItemKt, which build a routine, workout or program UI model from it.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

// Kotlin callers use the mappers of SelfAssignedWorkoutListItemKt as extensions.

fun SelfAssignedWorkoutListItem.toSelfAssignedRoutine(): SelfAssignedRoutine = SelfAssignedWorkoutListItemKt.toSelfAssignedRoutine(this)

/**
 * The same item type feeds all three mappers, because SelfAssignedWorkoutList and
 * SelfAssignedProgramList share it, so the caller chooses the mapper that fits the list.
 */
fun SelfAssignedWorkoutListItem.toSelfAssignedWorkout(): SelfAssignedWorkout = SelfAssignedWorkoutListItemKt.toSelfAssignedWorkout(this)

fun SelfAssignedWorkoutListItem.toSelfAssignedProgram(): SelfAssignedProgram = SelfAssignedWorkoutListItemKt.toSelfAssignedProgram(this)
