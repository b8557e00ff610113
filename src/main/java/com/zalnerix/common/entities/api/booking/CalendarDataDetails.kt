/*
 * Groups a schedule with its booking permissions and an optional guest list, which defaults to
 * null.
 */
package com.zalnerix.common.entities.api.booking

data class CalendarDataDetails(
    val scheduleInfo: ScheduleDto,
    val permission: BookingPermissions,
    val guests: List<GuestData>? = null
)
