/*
 * Builds the booking feature's data sources, repositories and view models for Koin definitions.
 * Each BookingFactories instance carries an id, and invoke switches on it to pick one constructor.
 * BookingModule hands the prebuilt companion instances to its definitions, so invoke receives the
 * scope to resolve from and the values the caller passed. Dependencies are looked up by class from
 * that scope, while screen-specific values, such as a schedule or a timetable action, are read by
 * position from the parameters. Several branches resolve objects that other branches of this same
 * class build, such as the remote sources the booking view models take.
 */
package app.booking.di

import android.content.Context
import app.booking2.ApiServiceI
import app.booking2.AssignFavoriteActivitiesApi
import app.booking2.BookingApi
import app.booking2.CalendarApi
import app.booking2.CancelBookingApi
import app.booking2.DeleteRequestApi
import app.booking2.FavoriteActivitiesApi
import app.booking2.GuestApi
import app.booking2.MapsAndPlacesApi
import app.booking2.PostResponseApi
import app.booking2.WaitingListApi
import calendar.CalendarWeekViewModel
import app.coroutine3.IcebreakerRepository
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import app.booking.data.AccessValidationRemoteSource
import app.booking.data.BookingCancelRemoteSource
import app.booking.data.BookingPlacesRepository
import app.booking.data.BookingRepository
import app.booking.data.CalendarRemoteSource
import data.ChatRepository
import app.booking.data.FavoriteActivitiesRemoteSource
import app.booking.data.FavoriteActivitiesRepository
import app.booking.data.FavoriteActivityDeleteSource
import app.booking.data.GuestBookingRemoteSource
import app.booking.data.RemoteVideoCallApi
import app.booking.data.WaitingListRepository
import app.diary.activity.DiaryHomeViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import app.repository2.DiaryActivityLoader
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import org.koin.core.scope.Scope as KoinQualifier
import app.di.get as resolve
import app.booking.guest.BookingResumeViewModel
import app.booking.guest.CalendarBookingViewModel
import viewmodels.TimetableBookingViewModel
import app.booking.guest.CalendarFilterViewModel
import app.booking.guest.GuestBookingViewModel
import app.booking.guest.OtherAssistantsViewModel

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance has the shape of a Koin
 * definition function: a Scope receiver plus a ParametersHolder. The id alone decides what invoke
 * builds, so two instances with the same id behave identically.
 */
class BookingFactories(val id: Int) : Lambda<Any?>(2), Function2<KoinQualifier, DefinitionParams, Any?> {

    /**
     * Holds one shared instance for each id from 0 to 18, and BookingModule's definitions
     * reference these. One instance can back several definitions: calendarBookingViewModel and
     * bookingResumeViewModel are each used twice there, once under a base type and once under
     * their own class.
     */
    companion object {
        val waitingListRepository: BookingFactories = BookingFactories(0)
        val guestBookingRemoteSource: BookingFactories = BookingFactories(1)
        val calendarFilterViewModel: BookingFactories = BookingFactories(2)
        val diaryHomeViewModel: BookingFactories = BookingFactories(3)
        val calendarWeekViewModel: BookingFactories = BookingFactories(4)
        val calendarBookingViewModel: BookingFactories = BookingFactories(5)
        val bookingResumeViewModel: BookingFactories = BookingFactories(6)
        val otherAssistantsViewModel: BookingFactories = BookingFactories(7)
        val guestBookingViewModel: BookingFactories = BookingFactories(8)
        val calendarRemoteSource: BookingFactories = BookingFactories(9)
        val bookingPlacesRepository: BookingFactories = BookingFactories(10)
        val favoriteActivitiesRemoteSource: BookingFactories = BookingFactories(11)
        val favoriteActivityDeleteSource: BookingFactories = BookingFactories(12)
        val favoriteActivitiesRepository: BookingFactories = BookingFactories(13)
        val bookingCancelRemoteSource: BookingFactories = BookingFactories(14)
        val bookingRepository: BookingFactories = BookingFactories(15)
        val chatRepository: BookingFactories = BookingFactories(16)
        val accessValidationRemoteSource: BookingFactories = BookingFactories(17)
        val timetableBookingViewModel: BookingFactories = BookingFactories(18)
    }

    /**
     * Builds a new object on each call in the branch matching id. Caller values are read with
     * elementAt and everything else is resolved from koinQualifier. Koin's elementAt throws when
     * fewer parameters were passed than the index asks for, and a null cast to a non-null type
     * here fails too. Callers must therefore supply every positional value that a branch reads, in
     * that branch's order.
     */
    override fun invoke(koinQualifier: KoinQualifier, defaultQualifier: DefinitionParams): Any? {
        when (id) {
            // Like ids 1 and 9 to 15, this branch reads no caller parameters. It builds from the
            // Context and one API interface, both resolved by class, so these objects can be
            // resolved from any definition without passing values.
            0 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val waitingListApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(WaitingListApi::class.java), null) as WaitingListApi
                return WaitingListRepository(context, waitingListApi)
            }
            1 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val guestApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(GuestApi::class.java), null) as GuestApi
                return GuestBookingRemoteSource(context, guestApi)
            }
            2 -> {
                val settings = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                return CalendarFilterViewModel(settings)
            }
            // The CalendarRemoteSource resolved here comes from the definition that BookingModule
            // keys on that class with factory 9. DiaryHomeViewModel therefore depends on that
            // registration being present.
            3 -> {
                val settings3 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                val diaryActivityLoader = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(DiaryActivityLoader::class.java), null) as DiaryActivityLoader
                val calendarRemoteSource2 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CalendarRemoteSource::class.java), null) as CalendarRemoteSource
                return DiaryHomeViewModel(settings3, diaryActivityLoader, calendarRemoteSource2)
            }
            4 -> {
                // Parameter 0 must be a non-null Boolean, and Boolean::class.javaObjectType names
                // the boxed java.lang.Boolean class, matching the boxed value a parameter list
                // holds. Passing true, for example, yields CalendarWeekViewModel(true), while
                // passing no parameter or null fails.
                val isExpanded = defaultQualifier.elementAt<Any?>(0, Reflection.getOrCreateKotlinClass(Boolean::class.javaObjectType)) as Boolean
                return CalendarWeekViewModel(isExpanded)
            }
            5 -> {
                // Callers pass the TimetableBookingAction to open, or null for today's timetable, as
                // the first parameter. The other three dependencies come from resolution.
                val bookingAction3 = defaultQualifier.elementAt<Any?>(0, Reflection.getOrCreateKotlinClass(TimetableBookingAction::class.java)) as TimetableBookingAction?
                val settings6 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                val loader = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CalendarRemoteSource::class.java), null) as CalendarRemoteSource
                val activityLoader = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(FavoriteActivitiesRemoteSource::class.java), null) as FavoriteActivitiesRemoteSource
                // BookingModule registers this factory under both BaseGuestSearchViewModel and
                // CalendarBookingViewModel, so a lookup by either class reaches this branch and
                // must supply the same first parameter.
                return CalendarBookingViewModel(bookingAction3, settings6, loader, activityLoader)
            }
            // BookingModule registers this factory under both BaseBookingDetailsViewModel and
            // BookingResumeViewModel, so lookups by either class must pass the same four values.
            6 -> {
                // Reads four caller values in fixed order: index 0 the label, 1 the ScheduleDto, 2
                // the BookingPermissions and 3 the list. Only the label is cast as nullable, so
                // indexes 1 to 3 must be non-null.
                val activityLabel = defaultQualifier.elementAt<Any?>(0, Reflection.getOrCreateKotlinClass(String::class.java)) as String?
                val scheduleState = defaultQualifier.elementAt<Any?>(1, Reflection.getOrCreateKotlinClass(ScheduleDto::class.java)) as ScheduleDto
                val permissions = defaultQualifier.elementAt<Any?>(2, Reflection.getOrCreateKotlinClass(BookingPermissions::class.java)) as BookingPermissions
                val questions = defaultQualifier.elementAt<Any?>(3, Reflection.getOrCreateKotlinClass(List::class.java)) as List<Nothing>
                // Fourteen dependencies are resolved after the caller values. Eight of them come
                // from definitions backed by this same class, built by ids 12, 13, 10, 14, 15, 0,
                // 17 and 9.
                val resume3 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                val loader3 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(LoginRepository::class.java), null) as LoginRepository
                val settings3 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CenterRepository::class.java), null) as CenterRepository
                val chatRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(IcebreakerRepository::class.java), null) as IcebreakerRepository
                val context6 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val remoteSource6 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(FavoriteActivityDeleteSource::class.java), null) as FavoriteActivityDeleteSource
                val activitiesRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(FavoriteActivitiesRepository::class.java), null) as FavoriteActivitiesRepository
                val bookingPlacesRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(BookingPlacesRepository::class.java), null) as BookingPlacesRepository
                val bookingCancelRemoteSource = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(BookingCancelRemoteSource::class.java), null) as BookingCancelRemoteSource
                val bookingRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(BookingRepository::class.java), null) as BookingRepository
                val waitingListRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(WaitingListRepository::class.java), null) as WaitingListRepository
                val accessValidationRemoteSource = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(AccessValidationRemoteSource::class.java), null) as AccessValidationRemoteSource
                val calendarRemoteSource = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CalendarRemoteSource::class.java), null) as CalendarRemoteSource
                val remoteVideoCallApi2 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(RemoteVideoCallApi::class.java), null) as RemoteVideoCallApi
                // Arguments follow the constructor's order: the four caller values first, then the
                // fourteen resolved ones, 18 in all.
                return BookingResumeViewModel(
                    activityLabel, scheduleState, permissions, questions,
                    resume3, loader3, settings3, chatRepository, context6,
                    remoteSource6, activitiesRepository, bookingPlacesRepository,
                    bookingCancelRemoteSource, bookingRepository,
                    waitingListRepository, accessValidationRemoteSource,
                    calendarRemoteSource, remoteVideoCallApi2
                )
            }
            7 -> {
                // Parameter 0 must be a non-null OtherAssistantsData. BookingModule registers this
                // factory under CustomAppViewModel.
                val assistantsData = defaultQualifier.elementAt<Any?>(0, Reflection.getOrCreateKotlinClass(OtherAssistantsData::class.java)) as OtherAssistantsData
                val settings = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                return OtherAssistantsViewModel(assistantsData, settings)
            }
            8 -> {
                // Needs no caller parameters. BookingModule registers this factory under
                // BaseGuestViewModel.
                val resume = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                val remoteVideoCallApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(RemoteVideoCallApi::class.java), null) as RemoteVideoCallApi
                return GuestBookingViewModel(resume, remoteVideoCallApi)
            }
            9 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val calendarApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CalendarApi::class.java), null) as CalendarApi
                return CalendarRemoteSource(context, calendarApi)
            }
            10 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val mapsAndPlacesApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(MapsAndPlacesApi::class.java), null) as MapsAndPlacesApi
                return BookingPlacesRepository(context, mapsAndPlacesApi)
            }
            11 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val favoriteActivitiesApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(FavoriteActivitiesApi::class.java), null) as FavoriteActivitiesApi
                return FavoriteActivitiesRemoteSource(context, favoriteActivitiesApi)
            }
            12 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val deleteRequestApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(DeleteRequestApi::class.java), null) as DeleteRequestApi
                return FavoriteActivityDeleteSource(context, deleteRequestApi)
            }
            13 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val assignFavoriteActivitiesApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(AssignFavoriteActivitiesApi::class.java), null) as AssignFavoriteActivitiesApi
                return FavoriteActivitiesRepository(context, assignFavoriteActivitiesApi)
            }
            14 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val cancelBookingApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(CancelBookingApi::class.java), null) as CancelBookingApi
                return BookingCancelRemoteSource(context, cancelBookingApi)
            }
            15 -> {
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val bookingApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(BookingApi::class.java), null) as BookingApi
                return BookingRepository(context, bookingApi)
            }
            16 -> {
                koinQualifier.resolve<Context>(null, Reflection.getOrCreateKotlinClass(Context::class.java), null)
                koinQualifier.resolve<ApiServiceI?>(null, Reflection.getOrCreateKotlinClass(ApiServiceI::class.java), null)
                return ChatRepository(0)
            }
            18 -> {
                // The main timetable screen's view model reads only the stored settings.
                val settings18 = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null) as SettingsRepository
                return TimetableBookingViewModel(settings18)
            }
            else -> {
                // Id 17, accessValidationRemoteSource, has no branch of its own and lands here, as
                // would any id not matched above, such as 19 or -1. It resolves three
                // dependencies, with LoginRepository between the Context and the API.
                val context = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
                val loginRepository = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(LoginRepository::class.java), null) as LoginRepository
                val postResponseApi = koinQualifier.resolve(null, Reflection.getOrCreateKotlinClass(PostResponseApi::class.java), null) as PostResponseApi
                return AccessValidationRemoteSource(context, loginRepository, postResponseApi)
            }
        }
    }
}
