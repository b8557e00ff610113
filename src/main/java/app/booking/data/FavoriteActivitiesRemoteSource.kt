/*
 * Fetches favourite activities from the url_get_favorite_activities path appended to the
 * environment base URL. The awaited response is returned unchanged inside SuccessResult, and any
 * exception becomes an ErrorResult instead of propagating.
 */
package app.booking.data

import android.content.Context

import app.booking.ui4.getEnvironmentString
import app.booking2.FavoriteActivitiesApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

import com.zalnerix.common.entities.api.booking.FavoriteActivities

class FavoriteActivitiesRemoteSource(
    private val context: Context,
    private val favoriteApi: FavoriteActivitiesApi
) {

    suspend fun fetchFavoriteActivities(): Result<FavoriteActivities> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.resources.getString(R.string.url_get_favorite_activities)
            val response = favoriteApi.getFavoriteActivities(url).await()
            SuccessResult(response)
        } catch (T: Exception) {
            ErrorResult(T)
        }
    }
}
