/*
 * Extension wrappers that hand a CalendarActivityDataDto to the static mappers of
 * CalendarActivityDataDtoKt, which return its calendar logs grouped into lists under string keys.
 */
package com.zalnerix.common.entities.api.activity

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import java.util.TimeZone

// Kotlin callers use the mappers of CalendarActivityDataDtoKt as extensions.

fun CalendarActivityDataDto.toCalendarLogsAssociateDate(): Map<String, List<CalendarLogs>> = CalendarActivityDataDtoKt.toCalendarLogsAssociateDate(this)

/**
 * The time zone goes to the Java mapper unchanged; this wrapper supplies no default.
 */
fun CalendarActivityDataDto.toCalendarLogsAssociateMonth(timeZone: TimeZone): Map<String, List<CalendarLogs>> = CalendarActivityDataDtoKt.toCalendarLogsAssociateMonth(this, timeZone)
