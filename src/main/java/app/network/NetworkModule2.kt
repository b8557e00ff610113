package app.network

import auxiliary.AuxiliaryApi
import auxiliary.AuxiliaryDataApi
import auxiliary.AuxiliaryServiceApi
import app.booking2.BookingApi
import booking.BookingCalendarApi
import booking.BookingSupportApi
import booking.CalendarApi
import app.booking2.CancelBookingApi
import app.booking2.DeleteRequestApi
import app.booking2.FavoriteActivitiesApi
import app.booking2.GuestApi
import app.booking2.MapsAndPlacesApi
import app.booking2.PostResponseApi
import app.booking2.WaitingListApi
import app.calendar.CalendarActivityApi
import calls.CallsApi
import client.ClientApi
import definition.BeanDefinition
import norvania.NorvaNia
import endpoint.EndpointApi
import extras.ExtrasApi
import functions.Callback
import gateway.GatewayApi
import health.SyncHealthApi
import health.WeightMeasurementsApi
import helpers.ModuleHelpers
import app.home.api.AssistantProgressApi
import app.home.api.CurrentWeightApi
import app.home.api.DiaryActivityApi
import app.home.api.HomeResumeApi
import induction.InductionAssistantApi
import instance.FactoryDefinition
import instance.SingleFactory
import kotlin.jvm.internal.Lambda
import app.network.api.ApiMarker
import app.network.api.BasicValueApi
import app.network.api.MachineApi
import machine.MachineServiceApi
import module.SharedConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import partner.PartnerApi
import polls.PollsApi
import app.qr2.QrApi
import app.qr2.QrAuthApi
import app.questionnaire.api.FormApi
import app.questionnaire.api.QuestionnaireApi
import register.api.RegisterApi
import registry.KoinContext
import remote.AcceptLopdApi
import remote.AdsApi
import remote.ApiServiceDefault
import remote.BackendApi
import remote.ChangePasswordApi
import remote.CheckNotificationApi
import remote.CommonApi
import remote.ContactDetailsCenterApi
import remote.CoreApi
import remote.GeneralApi
import remote.HealthTestApi
import remote.LogoutApi
import remote.MainApi
import remote.PersonalDataApi
import remote.PrimaryApi
import remote.RegisterTokenApi
import remote.SharedApi
import remote.SupportApi
import remote.TimetableApi
import remote.VirtualApi
import app.api.BookingServiceApi
import retrofit2.Retrofit
import rewards.RewardsApi
import app.network.routine.RoutineApi
import service.ServiceApi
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

/** Registers the network layer's definitions: HTTP client, Retrofit and the API services. */
class NetworkModule2(arity: Int) : Lambda<Unit>(arity), Callback<SharedConfig, Unit> {

    override fun invoke(p1: SharedConfig) {
        // Every service except Retrofit is registered as a factory, so each lookup builds a fresh
        // instance; the trailing 2 marks that kind, while the Retrofit entry below uses 1.
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CallsApi::class, null, NetworkModule.callsApiFactory, 2), p1)
        // The OkHttpClient, logging interceptor and Retrofit are registered first, but the order
        // of registration does not fix resolution order; the service factories reach Retrofit
        // through the container when they are resolved, not here.
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, OkHttpClient::class, null, NetworkModule.okHttpClientFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, HttpLoggingInterceptor::class, null, ServiceDefinition.httpLoggingInterceptorFactory, 2), p1)
        // Retrofit is the only single instance here; it is also kept for eager creation when the module asks for it
        val retrofitInstance = SingleFactory(BeanDefinition(KoinContext.rootQualifier, Retrofit::class, null, ServiceDefinition.retrofitFactory, 1))
        // Registering the single makes it resolvable; adding it to definitions as well is what
        // lets an eager module build it at start rather than on first request.
        p1.register(retrofitInstance)
        // When the module is not eager, Retrofit is created lazily the first time any API factory
        // asks for it.
        if (p1.isEager) {
            p1.definitions.add(retrofitInstance)
        }
        // Each API definition uses the root qualifier and a null name, so the class is its only
        // key; registering a second definition for the same class here would clash with or replace
        // the first.
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CoreApi::class, null, ServiceDefinition.coreApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CommonApi::class, null, ServiceFactory.commonApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, GeneralApi::class, null, ServiceFactory.generalApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, SharedApi::class, null, ServiceFactory.sharedApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ApiServiceDefault::class, null, ServiceFactory.apiServiceDefaultFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, AcceptLopdApi::class, null, NetworkModule.acceptLopdApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, PersonalDataApi::class, null, NetworkModule.personalDataApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ChangePasswordApi::class, null, NetworkModule.changePasswordApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CheckNotificationApi::class, null, NetworkModule.checkNotificationApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, MainApi::class, null, NetworkModule.mainApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, LanguageSettingsApi::class, null, NetworkModule.languageSettingsApiFactory, 2), p1)
        // This entry builds its FactoryDefinition directly and registers it, instead of going
        // through ModuleHelpers.registerFactory; the same form is used for CancelBookingApi,
        // AuxiliaryServiceApi and PartnerApi, and any change to how factories are registered must
        // cover both forms.
        p1.register(FactoryDefinition(BeanDefinition(KoinContext.rootQualifier, LogoutApi::class, null, NetworkModule.logoutApiFactory, 2)))
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, AssistantProgressApi::class, null, NetworkModule.assistantProgressApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, DiaryActivityApi::class, null, NetworkModule.diaryActivityApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, HomeResumeApi::class, null, NetworkModule.homeResumeApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CurrentWeightApi::class, null, NetworkModule.currentWeightApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, RegisterTokenApi::class, null, NetworkModule.registerTokenApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, SyncHealthApi::class, null, NetworkModule.syncHealthApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, PrimaryApi::class, null, NetworkModule.primaryApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WeightMeasurementsApi::class, null, NetworkModule.weightMeasurementsApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, HealthTestApi::class, null, NetworkModule.healthTestApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, VirtualApi::class, null, NetworkModule.virtualApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, AdsApi::class, null, NetworkModule.adsApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BasicValueApi::class, null, NetworkModule.basicValueApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ContactDetailsCenterApi::class, null, NetworkModule.contactDetailsCenterApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, FormApi::class, null, NetworkModule.formApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, InductionAssistantApi::class, null, NetworkModule.inductionAssistantApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, NorvaNia::class, null, NetworkModule.norvaNiaFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, QuestionnaireApi::class, null, NetworkModule.questionnaireApiFactory, 2), p1)
        // CalendarApi here is the booking package type; the training package CalendarApi is
        // registered separately with its fully qualified name, since both share a simple name.
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CalendarApi::class, null, NetworkModule.calendarApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, MapsAndPlacesApi::class, null, NetworkModule.mapsAndPlacesApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, FavoriteActivitiesApi::class, null, NetworkModule.favoriteActivitiesApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, DeleteRequestApi::class, null, NetworkModule.deleteRequestApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BookingCalendarApi::class, null, ServiceDefinition.bookingCalendarApiFactory, 2), p1)
        p1.register(FactoryDefinition(BeanDefinition(KoinContext.rootQualifier, CancelBookingApi::class, null, ServiceDefinition.cancelBookingApiFactory, 2)))
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BookingApi::class, null, ServiceDefinition.bookingApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BookingSupportApi::class, null, ServiceDefinition.bookingSupportApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, PostResponseApi::class, null, ServiceDefinition.postResponseApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WorkoutSessionApi::class, null, ServiceDefinition.workoutSessionApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, RoutineApi::class, null, ServiceDefinition.routineApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, PropertyPermissionApi::class, null, ServiceDefinition.propertyPermissionApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, GatewayApi::class, null, ServiceDefinition.gatewayApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WalletApi::class, null, ServiceDefinition.walletApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, TimetableApi::class, null, ServiceDefinition.timetableApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, SupportApi::class, null, ServiceDefinition.supportApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ApiMarker::class, null, ServiceDefinition.apiMarkerFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, RegisterApi::class, null, ServiceDefinition.registerApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, PollsApi::class, null, ServiceDefinition.pollsApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ClientApi::class, null, ServiceDefinition.clientApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, SeriesApi::class, null, ServiceDefinition.seriesApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, HistoricalSessionsApi::class, null, ServiceDefinition.historicalSessionsApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WorkoutExerciseApi::class, null, ServiceDefinition.workoutExerciseApiFactory, 2), p1)
        // Written with its package so it stays a distinct key from booking.CalendarApi registered
        // above.
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, training.CalendarApi::class, null, ServiceDefinition.trainingCalendarApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, EndpointApi::class, null, ServiceDefinition.endpointApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ShopApi::class, null, ServiceDefinition.shopApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, AuxiliaryApi::class, null, ServiceDefinition.auxiliaryApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, MachineServiceApi::class, null, ServiceDefinition.machineServiceApiFactory, 2), p1)
        p1.register(FactoryDefinition(BeanDefinition(KoinContext.rootQualifier, AuxiliaryServiceApi::class, null, ServiceDefinition.auxiliaryServiceApiFactory, 2)))
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ResourceDeleteApi::class, null, ServiceDefinition.resourceDeleteApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WaitingListApi::class, null, ServiceDefinition.waitingListApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, RewardsApi::class, null, ServiceFactory.rewardsApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, AuxiliaryDataApi::class, null, ServiceFactory.auxiliaryDataApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ServiceApi::class, null, ServiceFactory.serviceApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ProfileImageApi::class, null, ServiceFactory.profileImageApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, WorkoutApi::class, null, ServiceFactory.workoutApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ProgramApi::class, null, ServiceFactory.programApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, MachineApi::class, null, ServiceFactory.machineApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, QrApi::class, null, ServiceFactory.qrApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, QuabevikApi::class, null, ServiceFactory.quabevikApiFactory, 2), p1)
        p1.register(FactoryDefinition(BeanDefinition(KoinContext.rootQualifier, PartnerApi::class, null, ServiceFactory.partnerApiFactory, 2)))
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BookingServiceApi::class, null, ServiceFactory.bookingServiceApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, BackendApi::class, null, ServiceFactory.backendApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, QrAuthApi::class, null, ServiceFactory.qrAuthApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, ExtrasApi::class, null, ServiceFactory.extrasApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, CalendarActivityApi::class, null, ServiceFactory.calendarActivityApiFactory, 2), p1)
        ModuleHelpers.registerFactory(BeanDefinition(KoinContext.rootQualifier, GuestApi::class, null, ServiceFactory.guestApiFactory, 2), p1)
    }

    companion object {
        /**
         * The shared INSTANCE passes arity 1, matching the single SharedConfig parameter of
         * invoke.
         */
        @JvmField
        val INSTANCE = NetworkModule2(1)
    }
}
