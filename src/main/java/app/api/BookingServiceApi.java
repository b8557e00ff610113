/*
 * Declares Retrofit endpoints for listing service categories, the services in a category and a
 * service's schedule, and for booking and cancelling. Each method takes the full request address
 * through @Url and returns a Deferred for the caller to await.
 */
package app.api;

import kotlin.Unit;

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
import kotlinx.coroutines.Deferred;

public interface BookingServiceApi {
    @GET
    Deferred<List<ServiceIntoCategoryDto>> getServicesByCategory(
            @Url String url
    );

    @GET
    Deferred<List<CategoryServiceDto>> getCategories(
            @Url String url
    );

    @GET
    Deferred<ServiceScheduleListDto> getServiceSchedule(
            @Url String url
    );

    /**
     * Wrapping Unit in Response lets the caller read the status code without decoding a body;
     * cancelBooking below does the same.
     */
    @POST
    Deferred<Response<Unit>> bookService(
            @Url String url,
            @Body BookServiceRequest request
    );

    @PUT
    Deferred<Response<Unit>> cancelBooking(
            @Url String url,
            @Body CancelBookedRequest request
    );
}
