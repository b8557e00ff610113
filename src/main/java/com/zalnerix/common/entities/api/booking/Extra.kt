/*
 * Holds flat booking settings: day, hour and minute amounts, integer codes for booking type and
 * origin, flags for booking, streaming and what the schedule shows, and a reset time kept as a
 * string.
 */
package com.zalnerix.common.entities.api.booking

data class Extra(
    val amountDays: Int,
    val amountHours: Int,
    val amountMinutesOfBookingsUntil: Int,
    val amountMinutesToAccessUntil: Int,
    val amountMinutesToAccessWithBookingFrom: Int,
    val bookingType: Int,
    val canBook: Boolean,
    val canBookFromOtherPlatform: Boolean,
    val isActiveStreaming: Boolean,
    val isHideCapacityAndAvailability: Boolean,
    val isSetupByHours: Boolean,
    val mustShowStaffOnSchedule: Boolean,
    val origin: Int,
    val timeResetBookings: String
)
