package com.zalnerix.common.entities.api.workout.selfassigned

/** The workouts the member may assign to themself, and their own. */
class SelfAssignedWorkoutList : ArrayList<SelfAssignedWorkoutListItem>()

/** The programs the member may assign to themself, and their own, in the same item shape. */
class SelfAssignedProgramList : ArrayList<SelfAssignedWorkoutListItem>()
