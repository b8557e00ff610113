/*
 * Lists ways to rate exercise effort, each with an id from 0 to 3 and a string resource for its
 * label, with OTHER using a common string.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutEffortType(val idWorkoutEffortType: Int, val resourceString: Int) {
    REPS_IN_RESERVE(
        idWorkoutEffortType = 0,
        resourceString = R.string.workout_exercise_effort_select_level_reps_in_reserve
    ),

    RATE_OF_PERCEIVE_EFFORT(
        idWorkoutEffortType = 1,
        resourceString = R.string.workout_exercise_effort_select_level_rate_of_perceived_exertion
    ),

    VELOCITY_LOSS(
        idWorkoutEffortType = 2,
        resourceString = R.string.workout_exercise_effort_select_level_velocity_loss
    ),

    OTHER(
        idWorkoutEffortType = 3,
        resourceString = R.string.common_other
    );

    companion object {
        /**
         * A null or unmatched id, such as 7, makes first throw NoSuchElementException, which the
         * catch turns into OTHER, the same value id 3 gives.
         */
        fun getType(integer: Int?): WorkoutEffortType {
            return try {
                values().first { it.idWorkoutEffortType == integer }
            } catch (ex: Exception) {
                OTHER
            }
        }
    }
}
