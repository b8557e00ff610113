package app.network

import android.content.Context
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import network.calls.AuthHeaderInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Definition
import remote.ChangePasswordApi
import remote.CheckNotificationApi
import remote.LogoutApi
import remote.PersonalDataApi
import retrofit2.Retrofit

/** Definitions NetworkModule2 registers by name. */
object NetworkModule {
    /**
     * The client every Retrofit call goes through: a 5 MB cache in the app's cache folder (the one
     * LaunchFragment deletes), the cache policy, the session headers and BASIC logging.
     */
    @JvmField
    val okHttpClientFactory: Definition<OkHttpClient> = {
        val context = get<Context>()
        OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 5L * 1024 * 1024))
            .addInterceptor(CacheControlInterceptor(context))
            .addInterceptor(AuthHeaderInterceptor(get<LoginPrefs>(), get<SelectedCenterPrefs>()))
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    @JvmField
    val logoutApiFactory: Definition<LogoutApi> = { get<Retrofit>().create(LogoutApi::class.java) }

    @JvmField
    val personalDataApiFactory: Definition<PersonalDataApi> = { get<Retrofit>().create(PersonalDataApi::class.java) }

    @JvmField
    val changePasswordApiFactory: Definition<ChangePasswordApi> = { get<Retrofit>().create(ChangePasswordApi::class.java) }

    @JvmField
    val checkNotificationApiFactory: Definition<CheckNotificationApi> = { get<Retrofit>().create(CheckNotificationApi::class.java) }
}
