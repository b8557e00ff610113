package training.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie;
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Series API calls:
 *   - Get Series Data
 *   - Add/Update/Save Series
 *   - Update Series Observations
 *   - Update Series Change in Execution Mode
 */
public interface SeriesApi {

    // region ADD, UPDATE, SAVE SERIES
    @POST
    Deferred<EditSerieList> addEditSeries(@Url String url, @Body EditSerieList editSeries);

    /**
     * Sends the same body as addEditSeries but with PUT, and also returns the edited list.
     */
    @PUT
    Deferred<EditSerieList> updateEditSeries(@Url String url, @Body EditSerieList editSeries);

    /**
     * Returns only the raw Response, so callers learn the outcome from the HTTP status rather than
     * from a parsed list.
     */
    @POST
    Deferred<Response<Unit>> saveEditSeries(@Url String url, @Body EditSerieList editSeries);
    // endregion

    // region GET SERIES DATA
    @GET
    Deferred<EditSerieData> getEditSerieData(@Url String url);
    // endregion

    // region UPDATE SERIES OBSERVATIONS
    @PUT
    Deferred<Response<Unit>> updateObservationsSerie(@Url String url, @Body UpdateObservationsSerie updateObservationsSerie);
    // endregion

    // region UPDATE SERIES CHANGE EXECUTION MODE
    @PUT
    Deferred<Response<Unit>> updateTypeExecution(@Url String url, @Body UpdateTypeExecution updateTypeExecution);
    // endregion


}
