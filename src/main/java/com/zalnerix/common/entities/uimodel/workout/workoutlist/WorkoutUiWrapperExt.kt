package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutDataDto

// Kotlin callers use the mappers of WorkoutUiWrapperKt as extensions.

fun WorkoutUiData.toWorkoutData(): WorkoutDataDto = WorkoutUiWrapperKt.toWorkoutData(this)
