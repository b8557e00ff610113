/*
 * Bundles the calendar days and the booking permissions with a guest list that may be null.
 */
package com.zalnerix.common.entities.api.booking

data class CalendarData(
    val calendar: List<Calendar>,
    val permission: BookingPermissions,
    val guests: List<GuestData>?,
)
