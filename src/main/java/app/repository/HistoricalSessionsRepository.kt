/*
 * Fetches one page of the logged-in user's past training sessions. The URL joins the services base
 * string to a path formatted with the user id, page number and page size.
 */
package app.repository

import android.content.Context
import app.R
import app.api2.LoginRepository
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import training.api.HistoricalSessionsApi

class HistoricalSessionsRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val historicalSessionsApi: HistoricalSessionsApi,
) {
    suspend fun getHistoricalSessions(pageNumber: Int, pageSize: Int): Result<Any?> {
        return try {
            val url = app.booking.ui4.getEnvironmentString(context, R.string.services) +
                    context.getString(
                        R.string.get_historical_sessions,
                        loginRepository.loginPreferences.getUserId(), pageNumber, pageSize
                    )
            val result = historicalSessionsApi.getHistoricalSessions(url)
            // The await runs inside the try, so a failure while waiting becomes an ErrorResult,
            // and otherwise the reply is returned untouched.
            SuccessResult(result.await())
        } catch (er: Exception) {
            ErrorResult(er)
        }
    }
}
