package app.network.api2;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import velvevio.Call2;

public interface ApiService02 {
  @GET
  Call2<Response<CustomAppDto>> fetchCustomApp(@Url String endpoint);
}
