/*
 * Declares the Retrofit endpoints for workout programs. Each one returns a coroutine Deferred that
 * the caller awaits. The address comes in through @Url, so callers build the whole endpoint path
 * and no relative paths are declared here. Reads deserialize straight into a DTO. Most writes
 * return Response<Unit>, which carries status and headers but no body to parse.
 */
package api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.BasicValueBoolean;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.api.workout.programs.ZenvoDexDto;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedProgramList;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

/**
 * API for workout programs; every call receives its full URL.
 */
public interface ProgramApi {

    @GET
    Deferred<ZenvoDexDto> getZenvoDex(@Url String url);

    /**
     * The DTO posted here is the same type getProgramItemDetails fetches, so a loaded item can be
     * sent back as the body.
     */
    @POST
    Deferred<Response<Unit>> saveProgramItem(@Url String url, @Body ProgramItemDetailsDto programItemDetailDtoRequest);

    @POST
    Deferred<Response<Unit>> validateEvent(@Url String url, @Body EventValidateConfig request);

    @PUT
    Deferred<Response<Unit>> updateProgramFavorite(@Url String url, @Body BasicValueBoolean config);

    @DELETE
    Deferred<Response<Unit>> deleteProgram(@Url String url);

    @GET
    Deferred<SelfAssignedProgramList> getSelfAssignedPrograms(@Url String url);

    @POST
    Deferred<Response<Unit>> submitEventValidation(@Url String url, @Body EventValidateConfig request);

    /**
     * Unlike the other writes, this one expects a BasicValue back in the response body rather than
     * an empty Response.
     */
    @POST
    Deferred<BasicValue> sendBasicValue(@Url String url, @Body BasicValue request);

    @GET
    Deferred<ZenvoDexDto> getZenvoDexDetail(@Url String url);

    @POST
    Deferred<Response<Unit>> saveWorkoutTemplate(@Url String url, @Body MyWorkoutTemplate myWorkoutTemplate);

    @GET
    Deferred<ProgramItemDetailsDto> getProgramItemDetails(@Url String url);
}
