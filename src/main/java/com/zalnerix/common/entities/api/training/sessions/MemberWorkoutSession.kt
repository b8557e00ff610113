/*
 * Holds one numbered session of a workout, with an integer state and its times as text and as
 * seconds.
 */
package com.zalnerix.common.entities.api.training.sessions

data class MemberWorkoutSession(
    val idWorkoutHeader: Int,
    val numberSession: Int,
    val numberSessionDay: Int,
    val numberSessionWeek: Int,
    val sessionState: Int,
    val totalTimeSession: String,
    val totalTimeSessionMade: String,
    val totalTimeSessionSecondsMade: Int,
    val dateCompleted: String? = null
)
