/*
 * Booking request parameters, serialized by Gson under fixed JSON keys.
 */
package com.zalnerix.common.entities.api.booking

import com.google.gson.annotations.SerializedName

/**
 * Seat, position and guest default to null so callers can omit them.
 */
data class BookingParams(
    @SerializedName("connectionClientId")
    val connectionClientId: String,
    @SerializedName("bookedSeat")
    val bookedSeat: Int? = null,
    @SerializedName("forceBuyWithCredits")
    val forceBuyWithCredits: Boolean,
    @SerializedName("idPosition")
    val idPosition: String? = null,
    @SerializedName("idGuest")
    val idGuest: String? = null
)
