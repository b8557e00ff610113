/*
 * A mutable outcome of a booking attempt: a success flag, plus an optional message code, exception
 * and schedule.
 */
package com.zalnerix.common.entities.api.booking

import com.zalnerix.common.entities.api.signalr.BookingException

data class BookingResult(
    var result: Boolean,
    var message: Int? = null,
    var bookingException: BookingException? = null,
    var schedule: ScheduleDto? = null,
)
