/*
 * Retrofit interface for diet calls; each one takes the full request URL through @Url and returns
 * a kotlinx Deferred. The two calls typed Response<Unit> give the caller the HTTP status with no
 * parsed body, while the others return the parsed body.
 */
package norvania;

import kotlin.Unit;

import com.zalnerix.common.entities.api.diet.ChangeIntake;
import com.zalnerix.common.entities.api.diet.GenerateDiet;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet;
import com.zalnerix.common.entities.api.diet.ValidateIntake;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface NorvaNia {
    @POST
    Deferred<ResponseGenerateDiet> generateDiet(@Url String url, @Body GenerateDiet body);

    /**
     * No request body is sent; the PUT goes to the given URL alone.
     */
    @PUT
    Deferred<Response<Unit>> markDietRead(@Url String url);

    @PUT
    Deferred<Intake> changeIntake(@Url String url, @Body ChangeIntake body);

    @POST
    Deferred<Response<Unit>> validateIntake(@Url String url, @Body ValidateIntake body);

    @GET
    Deferred<MenuDietDay> getMenuDietDay(@Url String url);
}
