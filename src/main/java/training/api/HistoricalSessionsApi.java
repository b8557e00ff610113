/*
 * A single GET call whose full address the caller supplies. It returns a Deferred
 * HistoricalSessionsList.
 */
package training.api;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Get historical sessions API calls.
 */
public interface HistoricalSessionsApi {

    @GET
    Deferred<HistoricalSessionsList> getHistoricalSessions(@Url String url);

}
