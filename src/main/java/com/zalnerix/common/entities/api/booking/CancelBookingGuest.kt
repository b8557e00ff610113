/*
 * Carries a connection client id and an optional guest id for cancelling a guest booking.
 */
package com.zalnerix.common.entities.api.booking

data class CancelBookingGuest(
    val connectionClientId: String,
    val idGuest: String? = null
)
