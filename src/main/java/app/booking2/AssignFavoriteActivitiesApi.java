/*
 * Retrofit POST to a full URL chosen by the caller that assigns favorite activities and returns
 * the resulting data as a Deferred.
 */
package app.booking2;

import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData;

import kotlinx.coroutines.Deferred;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AssignFavoriteActivitiesApi {
    @POST
    Deferred<AssignFavoriteActivitiesData> assignFavoriteActivities(@Url String str);
}
