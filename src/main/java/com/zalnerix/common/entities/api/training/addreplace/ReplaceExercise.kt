package com.zalnerix.common.entities.api.training.addreplace

/** The body of an exercise replacement; add is false for a replace. */
data class ReplaceExercise(
    val add: Boolean,
    val flagActivation: Int,
    val exerciseToBeReplace: ExerciseToBeReplace
)
