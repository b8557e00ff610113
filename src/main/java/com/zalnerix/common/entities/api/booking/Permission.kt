/*
 * Holds one immutable set of booking rules: day, hour and minute limits, integer-coded booking
 * type and origin, a reset time kept as an unparsed String, and flags for booking, streaming,
 * capacity display and the wait queue.
 */
package com.zalnerix.common.entities.api.booking

/**
 * No property has a default, so callers must pass all eighteen values; being a data class, two
 * instances are equal when every field matches, and copy derives altered rules.
 */
data class Permission(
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
    val timeResetBookings: String,
    val isActiveWaitQueue: Boolean,
    val isActiveWaitQueueNotification: Boolean,
    val isActiveWaitQueueAutomatic: Boolean,
    val amountMinutesFromActivityWaitQueue: Int
)
