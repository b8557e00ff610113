/*
 * Retrofit GET that fetches FavoriteActivities from a URL chosen by the caller, as a Deferred.
 */
package app.booking2;

import com.zalnerix.common.entities.api.booking.FavoriteActivities;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FavoriteActivitiesApi {
    @GET
    Deferred<FavoriteActivities> getFavoriteActivities(@Url String str);
}
