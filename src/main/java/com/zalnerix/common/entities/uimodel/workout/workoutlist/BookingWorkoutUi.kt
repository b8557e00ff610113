/*
 * Holds a booking workout for display: its access value and a mutable WorkoutUiData.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutUi(

    val accessToWorkout: AccessToWorkout,

    var workout: WorkoutUiData
)
