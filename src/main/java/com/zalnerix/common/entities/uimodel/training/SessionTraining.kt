/*
 * One training session, with its duration in minutes, objective, validation flag and its workout's
 * id.
 */
package com.zalnerix.common.entities.uimodel.training

data class SessionTraining(
    var id: String,
    var title: String,
    var durationMin: Int,
    var objective: String,
    var validate: Boolean,
    var idWorkout: String
)
