/*
 * Carries an allExercises flag and a nullable rating for workout validation.
 */
package com.zalnerix.common.entities.uimodel.workout

data class WorkoutValidateConfig(
    val allExercises: Boolean,
    val rating: Int?
)
