/*
 * Calls the assign-favorites endpoint for cliId and returns the API's AssignFavoriteActivitiesData
 * as it arrives, wrapped in SuccessResult. Any exception in building the URL or making the call
 * becomes an ErrorResult.
 */
package app.booking.data

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.booking2.AssignFavoriteActivitiesApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData

/**
 * Repository for Favorite Activities operations
 */
class FavoriteActivitiesRepository(
    private val context: Context,
    private val assignFavoriteActivitiesApi: AssignFavoriteActivitiesApi
) {

    suspend fun assignFavoriteActivities(
        cliId: Int
    ): Result<AssignFavoriteActivitiesData> {
        return try {
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                context.resources.getString(R.string.endpoint_assign_favorites, cliId)
            // No conversion step is applied here, unlike the maps repository.
            val result = assignFavoriteActivitiesApi.assignFavoriteActivities(endpoint).await()
            SuccessResult(result)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
