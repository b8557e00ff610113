/*
 * Pairs an info text with its BookingInfoType as one mutable value.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import com.zalnerix.common.entities.api.booking.BookingInfoType

data class BookingInfo(
    var info: String,
    var type: BookingInfoType
)
