package training.api;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import velvevio.Call2;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Get historical sessions API calls.
 */
public interface HistoricalSessionsApi {

    @GET
    Call2<HistoricalSessionsList> getHistoricalSessions(@Url String url);

}
