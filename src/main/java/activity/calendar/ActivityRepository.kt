package activity.calendar

import app.result.Result

/**
 * The user's activity calendar as the calendar view model reads it: the logs associated from a
 * date on, and those of the month range the server keeps for the user.
 */
interface ActivityRepository {
    suspend fun fetchAssociateDate(userCode: String, date: String): Result<*>

    suspend fun fetchAssociateMonth(userCode: String): Result<*>
}
