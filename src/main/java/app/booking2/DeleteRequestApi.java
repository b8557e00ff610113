package app.booking2;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.Url;

import velvevio.Call2;

/**
 * Retrofit DELETE at the given address, with no body returned.
 */
public interface DeleteRequestApi {
    @DELETE
    Call2<Unit> deleteRequest(@Url String str);
}
