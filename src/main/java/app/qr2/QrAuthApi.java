package app.qr2;

import com.zalnerix.common.entities.api.qr.QrAuthAccess;

import velvevio.Call2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import stdlib.Unit;

public interface QrAuthApi {
  @POST
  Call2<Response<Unit>> postQrAuth(@Url String qrUrl, @Body QrAuthAccess qrAuthAccess);
}
