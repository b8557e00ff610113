/*
 * Lists workout destinations with ids 0 to 2.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutDestination(val id: Int) {
    WORKOUT_ASSIGNED(id = 0),
    WORKOUT_WITHOUT_LOCAL_SAVEABLE(id = 1),
    BOOKING_WORKOUT(id = 2);

    companion object {
        /**
         * first throws when no id matches, including null, and the catch turns that into
         * WORKOUT_ASSIGNED.
         */
        fun getType(integer: Int?): WorkoutDestination {
            return try {
                values().first { it.id == integer }
            } catch (ex: Exception) {
                WORKOUT_ASSIGNED
            }
        }
    }
}
