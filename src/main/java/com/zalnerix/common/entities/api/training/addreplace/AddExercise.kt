/*
 * Carries the data for adding an exercise to a training day; only idHeader, numberDay and
 * numberWeek have no default.
 */
package com.zalnerix.common.entities.api.training.addreplace

data class AddExercise(
    val idActivity: Int? = null,
    val idExercise: Int? = null,
    val idHeader: Int,
    val idPartWorkout: Int = 3,
    val idSport: Int? = null,
    val numberDay: Int,
    val numberWeek: Int,
    val observation: String? = null,
    val distance: Int = 0,
    val timeDuration: Int = 0
)
