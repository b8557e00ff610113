/*
 * Groups the dates, workout sessions and bookings of a routine calendar into one record.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.workout.RoutineSession

/**
 * copy() shares these mutable ArrayLists, so edits made through one copy show in the other.
 */
data class RoutineCalendar(
    val datesWithInformation: ArrayList<String>,
    val workouts: ArrayList<RoutineSession>,
    val bookings2: ArrayList<BookedActivity>
)
