/*
 * Loads scheduler executions from the integrations base URL with an unparameterised path, so
 * unlike the other loaders it needs no login preferences; any Exception is returned as ErrorResult
 * instead of thrown.
 */
package app.repository2

import android.content.Context
import app.booking.ui4.BookingComposables
import app.home.api.DiaryActivityApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

class DiaryActivityLoader(
    val context: Context,
    val getSheduleTaskApi: DiaryActivityApi) {
    suspend fun loadDiaryActivity(): Result<Any?> {
        return try {
            val t = BookingComposables.getEnvironmentString(context, R.string.fit_id_url_integrations)
            val f = t + context.getString(R.string.scheduler_executions)
            val api = getSheduleTaskApi.fetchDiaryActivity(f).await()
            SuccessResult(api)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
