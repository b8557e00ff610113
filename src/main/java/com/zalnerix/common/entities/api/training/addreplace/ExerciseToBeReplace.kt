package com.zalnerix.common.entities.api.training.addreplace

/** The exercise of a workout day to replace, and where its replacement comes from. */
data class ExerciseToBeReplace(
    val idExerciseDetail: Long,
    val idExercise: Int,
    val idActivity: Int,
    val idSport: Int,
    val numberActiveActivitySport: Int,
    val sportCenterId: Int,
    val selectionPosition: Int
)
