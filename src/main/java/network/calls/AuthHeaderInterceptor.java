package network.calls;

import app.bodyfat.ScreenComposables;

import app.prefs.LoginPrefs;
import app.prefs.SelectedCenterPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds JSON, client, token and center headers to every request sent through this chain.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final SelectedCenterPrefs centerPreferences;
    public final LoginPrefs loginPreferences;


    public AuthHeaderInterceptor(LoginPrefs loginPrefs, SelectedCenterPrefs selectedCenterPrefs) {
        ScreenComposables.checkParameterNotNull(loginPrefs, "loginPreferences");
        ScreenComposables.checkParameterNotNull(selectedCenterPrefs, "centerPreferences");
        this.loginPreferences = loginPrefs;
        this.centerPreferences = selectedCenterPrefs;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ScreenComposables.checkParameterNotNull(chain, "chain");
        // The values are read on each request, so new login or center values apply to the next
        // call. addHeader appends and throws on null values.
        return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json").addHeader("User-Agent", "android").addHeader("X-accesstoken", this.loginPreferences.getAccessToken()).addHeader("X-idcenter", this.centerPreferences.getCenterId()).build());
    }
}
