package app.network

import api.SettingApi
import app.R
import app.api.CentersApi
import app.api2.LoginApi
import app.api2.LogoutRepository
import app.chat.ChatAuthFetcher
import app.chat.api.ChatApiService
import app.network.api2.ApiService02
import app.prefs.AdsPrefs
import app.prefs.BasculePrefs
import app.prefs.InductionAssistantPrefs
import app.prefs.InfoMessagePrefs
import app.prefs.RegisterTokenPrefs
import app.prefs.WorkoutPrefs
import data.preferences.PreferencesUtils
import network.calls.CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the program's start resolves beside app/preferences AppModuleSetup (login, settings and
 * centers repositories and their prefs): the HTTP client, Retrofit, the APIs of the login,
 * settings, centers, custom-app and logout calls, and the other prefs and repositories the start
 * reads. The same definitions stand in NetworkModule2 (network), app/theme3, app/di2 and
 * app/config5; this module stays only until those are built.
 */
val startModule = module {
    factory { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC } }
    factory(definition = NetworkModule.okHttpClientFactory)
    single {
        Retrofit.Builder().baseUrl(get<android.content.Context>().getString(R.string.gym_base_url))
            .client(get<OkHttpClient>()).addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
    factory { get<Retrofit>().create(LoginApi::class.java) }
    factory { get<Retrofit>().create(SettingApi::class.java) }
    factory { get<Retrofit>().create(CentersApi::class.java) }
    factory { get<Retrofit>().create(ApiService02::class.java) }
    factory { get<Retrofit>().create(ChatApiService::class.java) }
    factory(definition = NetworkModule.logoutApiFactory)
    // The sign-up's API (NetworkModule2's RegisterApi definition, ServiceDefinition kind 15).
    factory { get<Retrofit>().create(register.api.RegisterApi::class.java) }

    factory { RegisterTokenPrefs(get()) }
    factory { InductionAssistantPrefs(get()) }
    factory { InfoMessagePrefs(get()) }
    factory { AdsPrefs(get()) }
    factory { BasculePrefs(get()) }
    factory { WorkoutPrefs(get()) }
    factory { PreferencesUtils(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single { ChatAuthFetcher(get(), get()) }
    factory { LogoutRepository(get(), get(), get(), get(), get(), get(), get()) }
}
