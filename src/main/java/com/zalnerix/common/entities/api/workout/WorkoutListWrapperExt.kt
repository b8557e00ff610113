/*
 * Extension wrappers that hand workout DTOs to the static mappers of WorkoutListWrapperKt, which
 * turn a workout, a block detail and a series into their UI models.
 */
package com.zalnerix.common.entities.api.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

// Kotlin callers use the mappers of WorkoutListWrapperKt as extensions.

fun WorkoutDataDto.toWorkoutUiData(): WorkoutUiData = WorkoutListWrapperKt.toWorkoutUiData(this)

/**
 * Passes only its receiver; no conversion happens in this file.
 */
fun WorkoutBlockDetail.toWorkoutExerciseItem(): WorkoutExerciseItem = WorkoutListWrapperKt.toWorkoutExerciseItem(this)

fun Series.toWorkoutSeries(): WorkoutSeries = WorkoutListWrapperKt.toWorkoutSeries(this)
