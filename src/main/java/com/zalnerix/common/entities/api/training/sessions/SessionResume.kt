/*
 * Pairs a workout summary with a list of session records.
 */
package com.zalnerix.common.entities.api.training.sessions

data class SessionResume(
    val memberWorkoutResume: MemberWorkoutResume,
    val memberWorkoutSessions: List<MemberWorkoutSession>
)
