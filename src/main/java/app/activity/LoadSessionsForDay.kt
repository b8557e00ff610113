/*
 * Passes the key to fetchAssociateMonth on the calendar repository and returns its result.
 */
package app.activity

import activity.calendar.CalendarActivityRepository

suspend fun loadSessionsForDay(viewModel: CalendarViewModel2, key: String) = (viewModel.activityRepository as CalendarActivityRepository).fetchAssociateMonth(key)
