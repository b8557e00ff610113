package norvania;

import Zg.A_2;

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

import velvevio.J_2;

public interface NorvaNia {
    @POST
    J_2<ResponseGenerateDiet> generateDiet(@Url String url, @Body GenerateDiet body);

    @PUT
    J_2<Response<A_2>> markDietRead(@Url String url);

    @PUT
    J_2<Intake> changeIntake(@Url String url, @Body ChangeIntake body);

    @POST
    J_2<Response<A_2>> validateIntake(@Url String url, @Body ValidateIntake body);

    @GET
    J_2<MenuDietDay> getMenuDietDay(@Url String url);
}
