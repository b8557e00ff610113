package api;

import Zg.A_2;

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

import velvevio.J_2;

/**
 * API for workout programs; every call receives its full URL.
 */
public interface ProgramApi {

    @GET
    J_2<ZenvoDexDto> getZenvoDex(@Url String url);

    /**
     * The raw Response wrapper lets callers read the status code; the body type is taken as it
     * stands.
     */
    @POST
    J_2<Response<A_2>> saveProgramItem(@Url String url, @Body ProgramItemDetailsDto programItemDetailDtoRequest);

    /**
     * Same body type as submitEventValidation; the two calls differ only by the URL the caller
     * passes.
     */
    @POST
    J_2<Response<A_2>> validateEvent(@Url String url, @Body EventValidateConfig request);

    @PUT
    J_2<Response<A_2>> updateProgramFavorite(@Url String url, @Body BasicValueBoolean config);

    /**
     * No body is sent; which program is deleted is carried entirely by the URL.
     */
    @DELETE
    J_2<Response<A_2>> deleteProgram(@Url String url);

    @GET
    J_2<SelfAssignedProgramList> getSelfAssignedPrograms(@Url String url);

    @POST
    J_2<Response<A_2>> submitEventValidation(@Url String url, @Body EventValidateConfig request);

    /**
     * The same BasicValue type is used for request and response.
     */
    @POST
    J_2<BasicValue> sendBasicValue(@Url String url, @Body BasicValue request);

    @GET
    J_2<ZenvoDexDto> getZenvoDexDetail(@Url String url);

    /**
     * A template is posted as a MyWorkoutTemplate, the same type WorkoutApi.createWorkoutTemplate
     * sends.
     */
    @POST
    J_2<Response<A_2>> saveWorkoutTemplate(@Url String url, @Body MyWorkoutTemplate myWorkoutTemplate);

    @GET
    J_2<ProgramItemDetailsDto> getProgramItemDetails(@Url String url);
}
