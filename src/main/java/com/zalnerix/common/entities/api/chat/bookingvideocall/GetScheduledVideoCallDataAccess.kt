/*
 * Carries a center id and access token, both strings, for scheduled video calls.
 */
package com.zalnerix.common.entities.api.chat.bookingvideocall

data class GetScheduledVideoCallDataAccess(
    val idCenter: String,
    val accessToken: String
)
