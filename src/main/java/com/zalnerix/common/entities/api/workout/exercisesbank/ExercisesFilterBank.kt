package com.zalnerix.common.entities.api.workout.exercisesbank

/**
 * Class that represents exercises bank filtered by type.
 */
data class ExercisesFilterBank(
    val strengthExercises: List<ExerciseBankItem> = emptyList(),
    val cardioExercises: List<ExerciseBankItem> = emptyList(),
    val flexibilityExercises: List<ExerciseBankItem> = emptyList(),
    val swimmingExercises: List<ExerciseBankItem> = emptyList()
)
