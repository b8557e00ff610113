package com.zalnerix.common.entities.api.workout.exercisesbank

// Kotlin callers import the filter check of ExercisesFilterBankKt as a top-level function.

fun isEmpty(exercisesFilterBank: ExercisesFilterBank): Boolean = ExercisesFilterBankKt.isEmpty(exercisesFilterBank)
