/*
 * Holds one bookable workout: its WorkoutDataDto, the AccessToWorkout value that applies to it and
 * a first-access date string.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutDto(

    val dateFirstAccess: String,

    val accessToWorkout: AccessToWorkout,

    val workout: WorkoutDataDto
)
