/*
 * Registers the network layer's dependency-injection definitions when invoke is called with a Koin
 * Module. Each definition sits under the root scope with no qualifier, and pairs a class literal
 * with a creation lambda taken from NetworkModule, ServiceDefinition or ServiceFactory. The class
 * literal is the lookup key, and the lambda runs only when that type is resolved. Retrofit is the
 * one single-instance definition; OkHttpClient, HttpLoggingInterceptor and all the API services
 * are factories. The file opts into KoinInternalApi because it calls Module.indexPrimaryType and
 * prepareForCreationAtStart directly, and the class holds no state of its own.
 */
@file:OptIn(KoinInternalApi::class)

package app.network

import app.booking2.BookingApi
import app.booking2.CancelBookingApi
import app.booking2.DeleteRequestApi
import app.booking2.FavoriteActivitiesApi
import app.booking2.GuestApi
import app.booking2.MapsAndPlacesApi
import app.booking2.PostResponseApi
import app.booking2.WaitingListApi
import app.calendar.CalendarActivityApi
import norvania.NorvaNia
import kotlin.jvm.functions.Function1
import app.home.api.AssistantProgressApi
import app.home.api.CurrentWeightApi
import app.home.api.DiaryActivityApi
import app.home.api.HomeResumeApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import kotlin.jvm.internal.Lambda
import app.network.api.ApiMarker
import app.network.api.BasicValueApi
import app.network.api.MachineApi
import org.koin.core.module.Module
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import partner.PartnerApi
import polls.PollsApi
import app.qr2.QrApi
import app.qr2.QrAuthApi
import app.questionnaire.api.FormApi
import app.questionnaire.api.QuestionnaireApi
import register.api.RegisterApi
import remote.ChangePasswordApi
import remote.CheckNotificationApi
import remote.LogoutApi
import remote.PersonalDataApi
import app.api.BookingServiceApi
import retrofit2.Retrofit
import rewards.RewardsApi
import app.network.routine.RoutineApi
import app.settings.api.LanguageSettingsApi
import app.settings.api.PropertyPermissionApi
import app.settings.api.ResourceDeleteApi
import app.shop.api.ShopApi
import training.api.HistoricalSessionsApi
import training.api.SeriesApi
import training.api.WorkoutExerciseApi
import training.api.WorkoutSessionApi
import auth.twofa.api.QuabevikApi
import data.api.upload.ProfileImageApi
import api.wallet.WalletApi
import api.ProgramApi
import api.WorkoutApi

import api.AdsApi
import api.NotificationsHistoryApi
import api.SaveBase64Api
import api.SettingApi
import api.WeightMeasurementsApi
import app.api.AcceptLopdApi
import app.api.AccionaApi
import app.api.CentersApi
import app.api.ChangeProfileAvatarApi
import app.api.HealthTestApi
import app.api.IcebreakerApi
import app.api.RegisterTokenApi
import app.api.ResetPasswordApi
import app.api.TaskServiceApi
import app.api2.LoginApi
import app.booking2.AssignFavoriteActivitiesApi
import app.booking2.CalendarApi
import app.chat.api.ChatApiService
import app.chat.api.ScheduledVideoCallApiService
import app.chat.api.VideoCallApiService
import app.network.api2.ApiService02
import app.profile.api.AvatarApiService
import externalapps.ExternalAppsApi
//region needs healthapi/SyncHealthApi.kt
import healthapi.SyncHealthApi
//endregion
import network.api.NotificationsApiService
import onboarding.api.InductionAssistantApi
//region needs service/ContactDetailsCenterApi.kt
import service.ContactDetailsCenterApi
//endregion
//region needs app/api2/VirtualClassApi.kt
import app.api2.VirtualClassApi
//endregion
import services.ApiService16
import services.ApiService18
import services.ApiServiceDefault
import services.extra.ApiService14
import org.koin.core.annotation.KoinInternalApi
import app.di.SingleDefinition as BeanDefinition
import registry.KoinContext as ScopeRegistry

/** Registers the network layer's definitions: HTTP client, Retrofit and the API services. */
class NetworkModule2(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {

    /**
     * Only registers definitions on the module passed in and builds nothing itself; the lambdas
     * run later, when the types are resolved. Because of that, the order of the lines below does
     * not matter for lookup, and a definition may depend on a type registered further down. Each
     * registration is keyed by class, null qualifier and root scope, so every type here has
     * exactly one unnamed definition. A lookup that asks for a named qualifier will not find any
     * of them.
     */
    override fun invoke(p1: Module) {
        // A FactoryInstanceFactory keeps no instance, so every resolution of VideoCallApiService
        // calls NetworkModule.callsApiFactory again and gets a new object. The same holds for
        // every entry built with FactoryInstanceFactory below.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, VideoCallApiService::class, null, NetworkModule.callsApiFactory, 2)))
        // Registered as a factory, so two separate resolutions of OkHttpClient run
        // okHttpClientFactory twice and yield two distinct client objects, not one shared client.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OkHttpClient::class, null, NetworkModule.okHttpClientFactory, 2)))
        // The interceptor comes from ServiceDefinition rather than NetworkModule; the holder of
        // the lambda does not change the key, which is the HttpLoggingInterceptor class alone.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpLoggingInterceptor::class, null, ServiceDefinition.httpLoggingInterceptorFactory, 2)))
        // Retrofit is the only single instance here; it is also kept for eager creation when the module asks for it
        val retrofitInstance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Retrofit::class, null, ServiceDefinition.retrofitFactory, 1))
        // The variable itself is indexed, not a new factory, so the object marked for eager
        // creation below is the same one that lookups of Retrofit read from.
        p1.indexPrimaryType(retrofitInstance)
        // The check is made against this module; when it returns false, Retrofit is built lazily
        // on the first resolution instead of at start.
        if (ScopeRegistry.createdAtStart(p1)) {
            // Marks the already indexed SingleInstanceFactory, so the eager build fills the same
            // cache that later get calls hit, and Retrofit is still created only once per scope.
            p1.prepareForCreationAtStart(retrofitInstance)
        }
        // Every factory entry passes 2 together with FactoryInstanceFactory, while the single
        // Retrofit entry passes 1 with SingleInstanceFactory. A new entry should follow the
        // pairing that matches its instance factory.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationsApiService::class, null, ServiceDefinition.coreApiFactory, 2)))
        // ChatApi and ChatApiService, registered further down, are different classes and so
        // different keys. Resolving one never returns the other, and each runs its own lambda from
        // ServiceFactory.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChatApi::class, null, ServiceFactory.commonApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiService16::class, null, ServiceFactory.generalApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiService18::class, null, ServiceFactory.sharedApiFactory, 2)))
        // ApiService16, ApiService18 and ApiServiceDefault come from the services package and
        // ApiService14 from services.extra. Each is keyed by its own class, so all four coexist
        // even though they are built by lambdas of the same ServiceFactory holder.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiServiceDefault::class, null, ServiceFactory.apiServiceDefaultFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AcceptLopdApi::class, null, NetworkModule.acceptLopdApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PersonalDataApi::class, null, NetworkModule.personalDataApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChangePasswordApi::class, null, NetworkModule.changePasswordApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckNotificationApi::class, null, NetworkModule.checkNotificationApiFactory, 2)))
        // The class literal, not the lambda's name, decides what callers receive: a request for
        // LoginApi runs NetworkModule.mainApiFactory. Several entries below pair types with
        // lambdas of differently named purpose in the same way, so trace an entry by its class
        // when editing it.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginApi::class, null, NetworkModule.mainApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LanguageSettingsApi::class, null, NetworkModule.languageSettingsApiFactory, 2)))
        // This entry builds its FactoryInstanceFactory directly and registers it, instead of going
        // through ModuleHelpers.registerFactory; the same form is used for CancelBookingApi,
        // AuxiliaryServiceApi and PartnerApi, and any change to how factories are registered must
        // cover both forms.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LogoutApi::class, null, NetworkModule.logoutApiFactory, 2)))
        // The four types from app.home.api registered in this run are separate keys, each with its
        // own NetworkModule lambda. Removing one line only affects resolution of that single
        // class.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AssistantProgressApi::class, null, NetworkModule.assistantProgressApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DiaryActivityApi::class, null, NetworkModule.diaryActivityApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeResumeApi::class, null, NetworkModule.homeResumeApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CurrentWeightApi::class, null, NetworkModule.currentWeightApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterTokenApi::class, null, NetworkModule.registerTokenApiFactory, 2)))
        //region needs healthapi/SyncHealthApi.kt
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncHealthApi::class, null, NetworkModule.syncHealthApiFactory, 2)))
        //endregion
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingApi::class, null, NetworkModule.primaryApiFactory, 2)))
        // Like the lines around it, this entry is independent of its neighbours. Moving it or
        // deleting it changes nothing for other types, unless their lambdas resolve
        // WeightMeasurementsApi themselves.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WeightMeasurementsApi::class, null, NetworkModule.weightMeasurementsApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HealthTestApi::class, null, NetworkModule.healthTestApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScheduledVideoCallApiService::class, null, NetworkModule.virtualApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AdsApi::class, null, NetworkModule.adsApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BasicValueApi::class, null, NetworkModule.basicValueApiFactory, 2)))
        //region needs service/ContactDetailsCenterApi.kt
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ContactDetailsCenterApi::class, null, NetworkModule.contactDetailsCenterApiFactory, 2)))
        //endregion
        //region needs app/api2/VirtualClassApi.kt
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, VirtualClassApi::class, null, NetworkModule.virtualClassApiFactory, 2)))
        //endregion
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FormApi::class, null, NetworkModule.formApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, InductionAssistantApi::class, null, NetworkModule.inductionAssistantApiFactory, 2)))
        // NorvaNia, imported from the norvania package, is registered in the same factory form as
        // the API services, so each resolution builds a new one through
        // NetworkModule.norvaNiaFactory.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NorvaNia::class, null, NetworkModule.norvaNiaFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QuestionnaireApi::class, null, NetworkModule.questionnaireApiFactory, 2)))
        // The unqualified name CalendarApi resolves through the import to
        // app.booking2.CalendarApi. The training type of the same simple name is written fully
        // qualified further down, so the two stay separate keys.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CalendarApi::class, null, NetworkModule.calendarApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MapsAndPlacesApi::class, null, NetworkModule.mapsAndPlacesApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavoriteActivitiesApi::class, null, NetworkModule.favoriteActivitiesApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeleteRequestApi::class, null, NetworkModule.deleteRequestApiFactory, 2)))
        // From here the lambdas come from ServiceDefinition. AssignFavoriteActivitiesApi, for
        // example, is built by bookingCalendarApiFactory, so a change to that lambda changes what
        // callers of AssignFavoriteActivitiesApi receive.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AssignFavoriteActivitiesApi::class, null, ServiceDefinition.bookingCalendarApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CancelBookingApi::class, null, ServiceDefinition.cancelBookingApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BookingApi::class, null, ServiceDefinition.bookingApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TaskServiceApi::class, null, ServiceDefinition.bookingSupportApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PostResponseApi::class, null, ServiceDefinition.postResponseApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutSessionApi::class, null, ServiceDefinition.workoutSessionApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoutineApi::class, null, ServiceDefinition.routineApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PropertyPermissionApi::class, null, ServiceDefinition.propertyPermissionApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IcebreakerApi::class, null, ServiceDefinition.gatewayApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WalletApi::class, null, ServiceDefinition.walletApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccionaApi::class, null, ServiceDefinition.timetableApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResetPasswordApi::class, null, ServiceDefinition.supportApiFactory, 2)))
        // ApiMarker is resolved by its own class like any other entry here; it gets no special
        // treatment at registration.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiMarker::class, null, ServiceDefinition.apiMarkerFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterApi::class, null, ServiceDefinition.registerApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PollsApi::class, null, ServiceDefinition.pollsApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CentersApi::class, null, ServiceDefinition.clientApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SeriesApi::class, null, ServiceDefinition.seriesApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HistoricalSessionsApi::class, null, ServiceDefinition.historicalSessionsApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutExerciseApi::class, null, ServiceDefinition.workoutExerciseApiFactory, 2)))
        // The package prefix is required. Writing plain CalendarApi would register
        // app.booking2.CalendarApi a second time and leave training.api.CalendarApi with no
        // definition at all.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, training.api.CalendarApi::class, null, ServiceDefinition.trainingCalendarApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationsHistoryApi::class, null, ServiceDefinition.endpointApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShopApi::class, null, ServiceDefinition.shopApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SaveBase64Api::class, null, ServiceDefinition.auxiliaryApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChangeProfileAvatarApi::class, null, ServiceDefinition.machineServiceApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AvatarApiService::class, null, ServiceDefinition.auxiliaryServiceApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResourceDeleteApi::class, null, ServiceDefinition.resourceDeleteApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WaitingListApi::class, null, ServiceDefinition.waitingListApiFactory, 2)))
        // From here the lambdas come from ServiceFactory. The holder used has no effect on the key
        // or on the factory kind; all of these are still per-resolution factories.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardsApi::class, null, ServiceFactory.rewardsApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChatApiService::class, null, ServiceFactory.auxiliaryDataApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiService02::class, null, ServiceFactory.serviceApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileImageApi::class, null, ServiceFactory.profileImageApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutApi::class, null, ServiceFactory.workoutApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProgramApi::class, null, ServiceFactory.programApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MachineApi::class, null, ServiceFactory.machineApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QrApi::class, null, ServiceFactory.qrApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QuabevikApi::class, null, ServiceFactory.quabevikApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PartnerApi::class, null, ServiceFactory.partnerApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BookingServiceApi::class, null, ServiceFactory.bookingServiceApiFactory, 2)))
        // ExternalAppsApi is built by ServiceFactory.backendApiFactory; a lookup of
        // ExternalAppsApi reaches that lambda only through this line.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExternalAppsApi::class, null, ServiceFactory.backendApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QrAuthApi::class, null, ServiceFactory.qrAuthApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiService14::class, null, ServiceFactory.extrasApiFactory, 2)))
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CalendarActivityApi::class, null, ServiceFactory.calendarActivityApiFactory, 2)))
        // A new service is added with the same form: root scope qualifier, its class literal, a
        // null qualifier, a creation lambda and 2, wrapped in FactoryInstanceFactory and passed to
        // indexPrimaryType.
        p1.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GuestApi::class, null, ServiceFactory.guestApiFactory, 2)))
    }

    /**
     * The class has no fields, and invoke writes only to the Module it receives. The single shared
     * instance can therefore be applied to more than one module, and each module gets its own full
     * set of registrations.
     */
    companion object {
        /**
         * The shared INSTANCE passes arity 1, matching the single Module parameter of
         * invoke.
         */
        @JvmField
        val INSTANCE = NetworkModule2(1)
    }
}
