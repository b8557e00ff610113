/*
 * Maps workout origins to fixed numeric and string codes, and resolves null or unmatched codes to
 * ASSIGNED.
 */
package com.zalnerix.common.entities.api.integration

enum class WorkoutMobileOrigin(
    val id: Int,
    val stringId: String
) {
    ASSIGNED(0, "workoutAssigned"),
    CREATED(1, "workoutCreated"),
    FROM_BOOKING(2, "workoutFromBooking");

    companion object {
        fun getType(integer: Int?): WorkoutMobileOrigin {
            return try {
                // first throws NoSuchElementException when no entry matches, so getType(7) or
                // getType(null) is caught and returns ASSIGNED.
                values().first { it.id == integer }
            } catch (_: Exception) {
                ASSIGNED
            }
        }

        fun getType(string: String?): WorkoutMobileOrigin {
            return try {
                values().first { it.stringId == string }
            } catch (_: Exception) {
                ASSIGNED
            }
        }
    }
}
