/*
 * Gson model with two optional external booking URLs, each null unless supplied.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class BookingDataSettings(
    @SerializedName("urlExternalBooking")
    val urlExternalBooking : String?=null,
    @SerializedName("urlSecondaryExternalBooking")
    val urlSecondaryExternalBooking : String?=null
)
