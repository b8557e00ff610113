/*
 * Pairs an identity with an access token for scheduled video call access.
 */
package com.zalnerix.common.entities.api.chat.bookingvideocall

data class ScheduledVideoCallDataAccessDto(
    val identity: String,
    val accessToken: String
)
