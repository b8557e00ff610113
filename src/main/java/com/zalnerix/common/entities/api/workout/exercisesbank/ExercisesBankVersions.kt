package com.zalnerix.common.entities.api.workout.exercisesbank

/**
 * Class that represents a version of the exercises [exercises] bank.
 */
data class ExercisesBankVersions(
    val exercises: List<ExerciseBankItem>,
    val version: Int
)
