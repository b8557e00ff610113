/*
 * Maps object type ids 1 to 4 to workout list item kinds, with a lookup from an id back to its
 * constant.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutItemType(val idWorkoutItemType: Int) {

    //IdObjectType
    BLOCK(1),
    EXERCISE(2),
    SUPERSERIES(3),
    EXERCISE_IN_SUPERSERIE(4),
    ;

    companion object {
        /**
         * Any id outside 1 to 4, such as 0 or 5, yields BLOCK, the same as id 1.
         */
        fun getType(i: Int): WorkoutItemType {
            return when (i) {
                EXERCISE.idWorkoutItemType -> EXERCISE
                SUPERSERIES.idWorkoutItemType -> SUPERSERIES
                EXERCISE_IN_SUPERSERIE.idWorkoutItemType -> EXERCISE_IN_SUPERSERIE
                BLOCK.idWorkoutItemType -> BLOCK
                else -> BLOCK
            }
        }
    }
}
