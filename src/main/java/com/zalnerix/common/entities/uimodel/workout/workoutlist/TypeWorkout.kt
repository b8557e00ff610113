/*
 * Tells routines from workouts by id: getType returns ROUTINE only for 1 and WORKOUT for every
 * other value.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class TypeWorkout(val id: Int) {
    ROUTINE(id = 1),
    WORKOUT(id = 2);

    companion object {
        fun getType(integer: Int): TypeWorkout {
            return when (integer) {
                ROUTINE.id -> ROUTINE
                else -> WORKOUT
            }
        }
    }
}
