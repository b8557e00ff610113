package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** The bookings with a workout kept in the editing preferences. */
class ArrayBookingWorkoutDto : ArrayList<BookingWorkoutDto>()
