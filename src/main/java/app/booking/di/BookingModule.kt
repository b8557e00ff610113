/*
 * Registers the booking feature's entries on a Koin module. Each entry pairs a class key with one
 * of the BookingFactories instances, and the services-catalog entries are then declared with the
 * Koin DSL. Each SingleDefinition is built from the root KoinContext, the class to key on, a null,
 * the factory and 2, and ArgsBundleUtils.registerDefinition adds it to the module. One entry
 * instead goes through Koin's FactoryInstanceFactory and indexPrimaryType, which is the internal
 * API the file-level opt-in permits. Several view models are keyed twice, once by a base type and
 * once by their own class, with the same factory behind both keys.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.booking.di

import calendar.CalendarWeekViewModel
import app.booking.data.AccessValidationRemoteSource
import app.booking.data.BookingCancelRemoteSource
import app.booking.data.BookingPlacesRepository
import app.booking.data.BookingRepository
import app.booking.data.CalendarRemoteSource
import data.ChatRepository
import app.booking.data.FavoriteActivitiesRemoteSource
import app.booking.data.FavoriteActivitiesRepository
import app.booking.data.FavoriteActivityDeleteSource
import app.booking.data.RemoteVideoCallApi
import app.booking.data.WaitingListRepository
import app.di.SingleDefinition
import app.diary.activity.DiaryHomeViewModel
import org.koin.core.instance.FactoryInstanceFactory as ModuleDefinitionSet
import app.ui.lambda.ArgsBundleUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.schedule2.DetailServiceViewModel
import app.schedule2.ServicesViewModel
import app.services.ServicesRepository
import app.services.ServicesRepositoryImpl
import viewmodels.TimetableBookingViewModel
import app.booking.guest.CalendarBookingViewModel
import app.booking.guest.BookingResumeViewModel
import registry.KoinContext
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BaseGuestSearchViewModel
import app.booking.guest.BaseGuestViewModel
import app.booking.guest.CalendarFilterViewModel
import app.booking.guest.CustomAppViewModel

/**
 * Matches Koin's module declaration shape, Module.() -> Unit, through Function1<Module, Unit>.
 * moduleInstance passes 1 to Lambda, the arity of Function1.
 */
class BookingModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {

    companion object {
        /**
         * This is the only prebuilt instance. Invoking it on another Module registers the same
         * entries there.
         */
        val moduleInstance = BookingModule(1)
    }

    /**
     * defaultQualifier is the Module being filled. Each registration adds one key to it, and every
     * key used here is a distinct class: 24 in all, including the three DSL entries at the end.
     */
    override fun invoke(defaultQualifier: Module) {
        // DiaryHomeViewModel, CalendarBookingViewModel and BookingResumeViewModel each resolve a
        // CalendarRemoteSource by this class, through factory 9.
        val definition1 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(CalendarRemoteSource::class.java),
            null,
            BookingFactories.calendarRemoteSource,
            2
        )
        ArgsBundleUtils.registerDefinition(definition1, defaultQualifier)

        // This definition, definition1 and definitions 4 to 7, 9 and 10 key every data source that
        // factory 6 resolves for BookingResumeViewModel. Those lookups rely on these
        // registrations.
        val definition2 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BookingPlacesRepository::class.java),
            null,
            BookingFactories.bookingPlacesRepository,
            2
        )
        ArgsBundleUtils.registerDefinition(definition2, defaultQualifier)

        val definition3 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(FavoriteActivitiesRemoteSource::class.java),
            null,
            BookingFactories.favoriteActivitiesRemoteSource,
            2
        )
        ArgsBundleUtils.registerDefinition(definition3, defaultQualifier)

        val definition4 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(FavoriteActivityDeleteSource::class.java),
            null,
            BookingFactories.favoriteActivityDeleteSource,
            2
        )
        ArgsBundleUtils.registerDefinition(definition4, defaultQualifier)

        val definition5 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(FavoriteActivitiesRepository::class.java),
            null,
            BookingFactories.favoriteActivitiesRepository,
            2
        )
        ArgsBundleUtils.registerDefinition(definition5, defaultQualifier)

        val definition6 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BookingCancelRemoteSource::class.java),
            null,
            BookingFactories.bookingCancelRemoteSource,
            2
        )
        ArgsBundleUtils.registerDefinition(definition6, defaultQualifier)

        val definition7 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BookingRepository::class.java),
            null,
            BookingFactories.bookingRepository,
            2
        )
        ArgsBundleUtils.registerDefinition(definition7, defaultQualifier)

        val definition8 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(ChatRepository::class.java),
            null,
            BookingFactories.chatRepository,
            2
        )
        ArgsBundleUtils.registerDefinition(definition8, defaultQualifier)

        // Factory 17 has no branch of its own in BookingFactories. Its else branch builds this
        // AccessValidationRemoteSource.
        val definition9 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(AccessValidationRemoteSource::class.java),
            null,
            BookingFactories.accessValidationRemoteSource,
            2
        )
        ArgsBundleUtils.registerDefinition(definition9, defaultQualifier)

        val definition10 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(WaitingListRepository::class.java),
            null,
            BookingFactories.waitingListRepository,
            2
        )
        ArgsBundleUtils.registerDefinition(definition10, defaultQualifier)

        // Unlike every other SingleDefinition here, this one is wrapped in Koin's
        // FactoryInstanceFactory and indexed under its primary type directly, not passed to
        // ArgsBundleUtils.registerDefinition. FactoryInstanceFactory creates a new instance on
        // each request.
        val definition11 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(RemoteVideoCallApi::class.java),
            null,
            BookingFactories.guestBookingRemoteSource,
            2
        )
        val mapping11 = ModuleDefinitionSet(definition11)
        defaultQualifier.indexPrimaryType(mapping11)

        val definition12 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(CalendarFilterViewModel::class.java),
            null,
            BookingFactories.calendarFilterViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition12, defaultQualifier)

        val definition13 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(DiaryHomeViewModel::class.java),
            null,
            BookingFactories.diaryHomeViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition13, defaultQualifier)

        val definition14 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(CalendarWeekViewModel::class.java),
            null,
            BookingFactories.calendarWeekViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition14, defaultQualifier)

        // Definitions 15 to 18 key four factories by base types. For example, a lookup of
        // BaseGuestSearchViewModel gets a CalendarBookingViewModel from factory 5, with the same
        // nullable TimetableBookingAction as parameter 0.
        val definition15 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BaseGuestSearchViewModel::class.java),
            null,
            BookingFactories.calendarBookingViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition15, defaultQualifier)

        // Factory 6 reads four positional values, so a lookup by this key must pass the label,
        // ScheduleDto, BookingPermissions and list in that order.
        val definition16 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BaseBookingDetailsViewModel::class.java),
            null,
            BookingFactories.bookingResumeViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition16, defaultQualifier)

        val definition17 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(CustomAppViewModel::class.java),
            null,
            BookingFactories.otherAssistantsViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition17, defaultQualifier)

        val definition18 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BaseGuestViewModel::class.java),
            null,
            BookingFactories.guestBookingViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition18, defaultQualifier)

        val definition19 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(TimetableBookingViewModel::class.java),
            null,
            BookingFactories.timetableBookingViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition19, defaultQualifier)

        // The compose booking screens (ActionKt, the timetable tabs) ask for these view models by
        // their own classes, so the same factories are keyed by those classes too.
        val definition20 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(CalendarBookingViewModel::class.java),
            null,
            BookingFactories.calendarBookingViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition20, defaultQualifier)

        val definition21 = SingleDefinition(
            KoinContext.root,
            Reflection.getOrCreateKotlinClass(BookingResumeViewModel::class.java),
            null,
            BookingFactories.bookingResumeViewModel,
            2
        )
        ArgsBundleUtils.registerDefinition(definition21, defaultQualifier)

        // The services catalog of ServicesActivity (app.services.ui ServiceScreen) asks for its
        // view models by their classes: the categories and their services (ServicesViewModel) and
        // one service's detail, built with the service id the screen passes
        // (DetailServiceViewModel), both over the repository of the booking-services API.
        defaultQualifier.factory<ServicesRepository> { ServicesRepositoryImpl(get(), get()) }
        // Each get() takes its type from the matching constructor parameter. The
        // ServicesRepository entry above is a Koin factory, giving a new ServicesRepositoryImpl on
        // each request, while the viewModel entries are held by the requesting
        // ViewModelStoreOwner.
        defaultQualifier.viewModel { ServicesViewModel(get()) }
        // The destructured idService is parameter 0 of the lookup and must be a String, because
        // Koin fails the lookup when it is missing. The three remaining arguments are resolved by
        // type.
        defaultQualifier.viewModel { (idService: String) -> DetailServiceViewModel(idService, get(), get(), get()) }
    }
}
