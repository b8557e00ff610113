package com.zalnerix.common.entities.api.training

/** Names the exercise of a workout day to delete. */
data class DeleteExercise(
    val idExerciseDetail: Long,
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberWeek: Int,
    val numberDay: Int
)
