package app.api;

import Zg.A_2;

import com.zalnerix.common.entities.api.services.BookServiceRequest;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;
import com.zalnerix.common.entities.api.services.CategoryServiceDto;
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import velvevio.J_2;

public interface BookingServiceApi {
    @GET
    J_2<List<ServiceIntoCategoryDto>> getServicesByCategory(
            @Url String url
    );

    @GET
    J_2<List<CategoryServiceDto>> getCategories(
            @Url String url
    );

    @GET
    J_2<ServiceScheduleListDto> getServiceSchedule(
            @Url String url
    );

    /**
     * Booking and cancelling return the raw Response so callers can read the HTTP status as well
     * as the body.
     */
    @POST
    J_2<Response<A_2>> bookService(
            @Url String url,
            @Body BookServiceRequest request
    );

    /**
     * Cancelling uses PUT with a request body rather than DELETE.
     */
    @PUT
    J_2<Response<A_2>> cancelBooking(
            @Url String url,
            @Body CancelBookedRequest request
    );
}
