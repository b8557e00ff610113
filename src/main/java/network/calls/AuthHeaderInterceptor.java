/*
 * OkHttp interceptor that adds a JSON content type, an android user agent, the stored access token
 * and the selected center id to every outgoing request, then passes it on down the chain.
 */
package network.calls;


import app.prefs.LoginPrefs;
import app.prefs.SelectedCenterPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SelectedCenterPrefs centerPreferences;
    public final LoginPrefs loginPreferences;


    public AuthHeaderInterceptor(LoginPrefs loginPrefs, SelectedCenterPrefs selectedCenterPrefs) {
        Intrinsics.checkNotNullParameter(loginPrefs, "loginPreferences");
        Intrinsics.checkNotNullParameter(selectedCenterPrefs, "centerPreferences");
        this.loginPreferences = loginPrefs;
        this.centerPreferences = selectedCenterPrefs;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The token and center id are read on each request, so a change to the stored preferences
        // applies to the next call. addHeader appends rather than replaces any header of the same
        // name.
        return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json").addHeader("User-Agent", "android").addHeader("X-accesstoken", this.loginPreferences.getAccessToken()).addHeader("X-idcenter", this.centerPreferences.getCenterId()).build());
    }
}
