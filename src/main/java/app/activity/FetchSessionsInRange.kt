/*
 * Forwards the start and end strings unchanged to fetchAssociateDate on the calendar repository.
 */
package app.activity

import activity.calendar.CalendarActivityRepository
import app.result.Result

suspend fun fetchSessionsInRange(viewModel: CalendarViewModel2, start: String, end: String): Result<Any?> =
    (viewModel.activityRepository as CalendarActivityRepository).fetchAssociateDate(start, end)
