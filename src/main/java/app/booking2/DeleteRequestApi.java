/*
 * Sends an HTTP DELETE to any full URL it is given, as a Deferred.
 */
package app.booking2;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface DeleteRequestApi {
    @DELETE
    Deferred<Unit> deleteRequest(@Url String str);
}
