package training.api;

import runtime.EmptyBody;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie;
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution;

import velvevio.Call2;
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
    Call2<EditSerieList> addEditSeries(@Url String url, @Body EditSerieList editSeries);

    /**
     * Sends the same body as addEditSeries but with PUT, and also returns the edited list.
     */
    @PUT
    Call2<EditSerieList> updateEditSeries(@Url String url, @Body EditSerieList editSeries);

    /**
     * Returns only the raw Response, so callers learn the outcome from the HTTP status rather than
     * from a parsed list.
     */
    @POST
    Call2<Response<EmptyBody>> saveEditSeries(@Url String url, @Body EditSerieList editSeries);
    // endregion

    // region GET SERIES DATA
    @GET
    Call2<EditSerieData> getEditSerieData(@Url String url);
    // endregion

    // region UPDATE SERIES OBSERVATIONS
    @PUT
    Call2<Response<EmptyBody>> updateObservationsSerie(@Url String url, @Body UpdateObservationsSerie updateObservationsSerie);
    // endregion

    // region UPDATE SERIES CHANGE EXECUTION MODE
    @PUT
    Call2<Response<EmptyBody>> updateTypeExecution(@Url String url, @Body UpdateTypeExecution updateTypeExecution);
    // endregion


}
