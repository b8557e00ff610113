package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * One entry of a workout list: a block, an exercise or a superseries, in the list's order.
 */
interface WorkoutItem {
    var name: String?
    var id: String?
    val type: WorkoutItemType
    var order: Int

    /** The entry as the workout endpoints take it. */
    fun toWorkoutBlockDetail(): WorkoutBlockDetail
}
