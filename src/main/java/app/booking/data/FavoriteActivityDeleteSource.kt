/*
 * Deletes a favourite activity through a delete request to the delete_favorite_activity path,
 * formatted with its id and appended to the environment base URL. Any exception becomes an
 * ErrorResult, so callers only inspect the Result.
 */
package app.booking.data

import android.content.Context

import app.booking.ui4.getEnvironmentString
import app.booking2.DeleteRequestApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

class FavoriteActivityDeleteSource(
    private val context: Context,
    private val deleteFavoriteApi: DeleteRequestApi
) {

    suspend fun deleteFavoriteActivity(id: Int): Result<Unit> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.resources.getString(R.string.delete_favorite_activity, id)
            val response = deleteFavoriteApi.deleteRequest(url).await()
            SuccessResult(response)
        } catch (T: Exception) {
            ErrorResult(T)
        }
    }
}
