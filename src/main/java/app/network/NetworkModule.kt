package app.network

import android.content.Context
//region needs app/chat/api/VideoCallApiService.java
import app.chat.api.VideoCallApiService
//endregion
import app.api.AcceptLopdApi
import app.api2.LoginApi
import app.settings.api.LanguageSettingsApi
import app.home.api.AssistantProgressApi
import app.home.api.DiaryActivityApi
import app.home.api.HomeResumeApi
import app.home.api.CurrentWeightApi
import app.api.RegisterTokenApi
//region needs healthapi/SyncHealthApi.kt
import healthapi.SyncHealthApi
//endregion
import api.SettingApi
//region needs api/WeightMeasurementsApi.kt
import api.WeightMeasurementsApi
//endregion
//region needs app/api/HealthTestApi.kt
import app.api.HealthTestApi
//endregion
//region needs app/chat/api/ScheduledVideoCallApiService.java
import app.chat.api.ScheduledVideoCallApiService
//endregion
import api.AdsApi
import app.network.api.BasicValueApi
//region needs service/ContactDetailsCenterApi.kt
import service.ContactDetailsCenterApi
//endregion
//region needs app/api2/VirtualClassApi.kt
import app.api2.VirtualClassApi
//endregion
//region needs app/questionnaire/api/FormApi.java
import app.questionnaire.api.FormApi
//endregion
//region needs onboarding/api/InductionAssistantApi.java
import onboarding.api.InductionAssistantApi
//endregion
import norvania.NorvaNia
//region needs app/questionnaire/api/QuestionnaireApi.java
import app.questionnaire.api.QuestionnaireApi
//endregion
//region needs app/booking2/CalendarApi.java
import app.booking2.CalendarApi
//endregion
//region needs app/booking2/MapsAndPlacesApi.java
import app.booking2.MapsAndPlacesApi
//endregion
//region needs app/booking2/FavoriteActivitiesApi.java
import app.booking2.FavoriteActivitiesApi
//endregion
//region needs app/booking2/DeleteRequestApi.java
import app.booking2.DeleteRequestApi
//endregion
import app.prefs.LoginPrefs
import app.shop.api.ShopApi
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

    //region needs app/chat/api/VideoCallApiService.java
    @JvmField
    val callsApiFactory: Definition<VideoCallApiService> = { get<Retrofit>().create(VideoCallApiService::class.java) }
    //endregion

    @JvmField
    val acceptLopdApiFactory: Definition<AcceptLopdApi> = { get<Retrofit>().create(AcceptLopdApi::class.java) }

    @JvmField
    val mainApiFactory: Definition<LoginApi> = { get<Retrofit>().create(LoginApi::class.java) }

    @JvmField
    val languageSettingsApiFactory: Definition<LanguageSettingsApi> = { get<Retrofit>().create(LanguageSettingsApi::class.java) }

    @JvmField
    val assistantProgressApiFactory: Definition<AssistantProgressApi> = { get<Retrofit>().create(AssistantProgressApi::class.java) }

    @JvmField
    val diaryActivityApiFactory: Definition<DiaryActivityApi> = { get<Retrofit>().create(DiaryActivityApi::class.java) }

    @JvmField
    val homeResumeApiFactory: Definition<HomeResumeApi> = { get<Retrofit>().create(HomeResumeApi::class.java) }

    @JvmField
    val currentWeightApiFactory: Definition<CurrentWeightApi> = { get<Retrofit>().create(CurrentWeightApi::class.java) }

    @JvmField
    val registerTokenApiFactory: Definition<RegisterTokenApi> = { get<Retrofit>().create(RegisterTokenApi::class.java) }

    //region needs healthapi/SyncHealthApi.kt
    @JvmField
    val syncHealthApiFactory: Definition<SyncHealthApi> = { get<Retrofit>().create(SyncHealthApi::class.java) }
    //endregion

    @JvmField
    val primaryApiFactory: Definition<SettingApi> = { get<Retrofit>().create(SettingApi::class.java) }

    //region needs api/WeightMeasurementsApi.kt
    @JvmField
    val weightMeasurementsApiFactory: Definition<WeightMeasurementsApi> = { get<Retrofit>().create(WeightMeasurementsApi::class.java) }
    //endregion

    //region needs app/api/HealthTestApi.kt
    @JvmField
    val healthTestApiFactory: Definition<HealthTestApi> = { get<Retrofit>().create(HealthTestApi::class.java) }
    //endregion

    //region needs app/chat/api/ScheduledVideoCallApiService.java
    @JvmField
    val virtualApiFactory: Definition<ScheduledVideoCallApiService> = { get<Retrofit>().create(ScheduledVideoCallApiService::class.java) }
    //endregion

    @JvmField
    val adsApiFactory: Definition<AdsApi> = { get<Retrofit>().create(AdsApi::class.java) }

    @JvmField
    val basicValueApiFactory: Definition<BasicValueApi> = { get<Retrofit>().create(BasicValueApi::class.java) }

    //region needs app/api2/VirtualClassApi.kt
    @JvmField
    val virtualClassApiFactory: Definition<VirtualClassApi> = { get<Retrofit>().create(VirtualClassApi::class.java) }
    //endregion

    //region needs service/ContactDetailsCenterApi.kt
    @JvmField
    val contactDetailsCenterApiFactory: Definition<ContactDetailsCenterApi> = { get<Retrofit>().create(ContactDetailsCenterApi::class.java) }
    //endregion

    //region needs app/questionnaire/api/FormApi.java
    @JvmField
    val formApiFactory: Definition<FormApi> = { get<Retrofit>().create(FormApi::class.java) }
    //endregion

    //region needs onboarding/api/InductionAssistantApi.java
    @JvmField
    val inductionAssistantApiFactory: Definition<InductionAssistantApi> = { get<Retrofit>().create(InductionAssistantApi::class.java) }
    //endregion

    @JvmField
    val norvaNiaFactory: Definition<NorvaNia> = { get<Retrofit>().create(NorvaNia::class.java) }

    //region needs app/questionnaire/api/QuestionnaireApi.java
    @JvmField
    val questionnaireApiFactory: Definition<QuestionnaireApi> = { get<Retrofit>().create(QuestionnaireApi::class.java) }
    //endregion

    //region needs app/booking2/CalendarApi.java
    @JvmField
    val calendarApiFactory: Definition<CalendarApi> = { get<Retrofit>().create(CalendarApi::class.java) }
    //endregion

    //region needs app/booking2/MapsAndPlacesApi.java
    @JvmField
    val mapsAndPlacesApiFactory: Definition<MapsAndPlacesApi> = { get<Retrofit>().create(MapsAndPlacesApi::class.java) }
    //endregion

    //region needs app/booking2/FavoriteActivitiesApi.java
    @JvmField
    val favoriteActivitiesApiFactory: Definition<FavoriteActivitiesApi> = { get<Retrofit>().create(FavoriteActivitiesApi::class.java) }
    //endregion

    //region needs app/booking2/DeleteRequestApi.java
    @JvmField
    val deleteRequestApiFactory: Definition<DeleteRequestApi> = { get<Retrofit>().create(DeleteRequestApi::class.java) }
    //endregion

    /** The shop's API (NetworkModule2's ShopApi definition, ServiceDefinition 23); its calls go to the host_shop address. */
    @JvmField
    val shopApiFactory: Definition<ShopApi> = { get<Retrofit>().create(ShopApi::class.java) }
}
