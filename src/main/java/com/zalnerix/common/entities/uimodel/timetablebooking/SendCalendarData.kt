/*
 * Holds a title, a date, start and end times as separate hour and minute ints, center and
 * description texts, and a TimeZone.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import java.util.TimeZone

data class SendCalendarData(
    var title: String,
    var year: Int,
    var month: Int,
    var day: Int,
    var hourInit: Int,
    var minuteInit: Int,
    var hourEnd: Int,
    var minuteEnd: Int,
    var center: String,
    var description: String,
    var timeZone: TimeZone
)
