@file:OptIn(KoinInternalApi::class)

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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.diary.activity.DiaryHomeViewModel
import org.koin.core.instance.FactoryInstanceFactory
import kotlin.jvm.functions.Function1
import app.ui.lambda.ArgsBundleUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BaseGuestSearchViewModel
import app.booking.guest.BaseGuestViewModel
import app.booking.guest.CalendarFilterViewModel
import app.booking.guest.CustomAppViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier._q

/**
 * Module body that registers one definition per built type on the module it receives. The arity-1
 * Lambda matches the single SharedConfig parameter of invoke.
 */
/**
 * The root scope's qualifier: what Koin's ScopeRegistry.rootScopeQualifier holds (that one is
 * internal to Koin), built with Koin's public _q.
 */
private val rootScopeQualifier = _q("_root_")

class BookingModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {

    companion object {
        val moduleInstance = BookingModule(1)

        /** The same instance for Java callers (AppSettings builds the module with it). */
        @JvmField
        val INSTANCE: BookingModule = moduleInstance
    }

    /**
     * Every definition uses the root scope, a null third argument, the same trailing 2, and a
     * shared BookingFactories instance whose id decides what is built.
     */
    override fun invoke(defaultQualifier: Module) {
        // Callers resolve by the class given here, and BookingFactories casts what it resolves to
        // that class. The key and the produced type must therefore agree.
        val definition1 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(CalendarRemoteSource::class.java),
            null,
            BookingFactories.calendarRemoteSource,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition1, defaultQualifier)

        val definition2 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BookingPlacesRepository::class.java),
            null,
            BookingFactories.bookingPlacesRepository,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition2, defaultQualifier)

        val definition3 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(FavoriteActivitiesRemoteSource::class.java),
            null,
            BookingFactories.favoriteActivitiesRemoteSource,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition3, defaultQualifier)

        val definition4 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(FavoriteActivityDeleteSource::class.java),
            null,
            BookingFactories.favoriteActivityDeleteSource,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition4, defaultQualifier)

        val definition5 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(FavoriteActivitiesRepository::class.java),
            null,
            BookingFactories.favoriteActivitiesRepository,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition5, defaultQualifier)

        val definition6 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BookingCancelRemoteSource::class.java),
            null,
            BookingFactories.bookingCancelRemoteSource,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition6, defaultQualifier)

        val definition7 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BookingRepository::class.java),
            null,
            BookingFactories.bookingRepository,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition7, defaultQualifier)

        val definition8 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(ChatRepository::class.java),
            null,
            BookingFactories.chatRepository,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition8, defaultQualifier)

        val definition9 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(AccessValidationRemoteSource::class.java),
            null,
            BookingFactories.accessValidationRemoteSource,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition9, defaultQualifier)

        val definition10 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(WaitingListRepository::class.java),
            null,
            BookingFactories.waitingListRepository,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition10, defaultQualifier)

        val definition11 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(RemoteVideoCallApi::class.java),
            null,
            BookingFactories.guestBookingRemoteSource,
            Kind.Factory
        )
        // This definition is wrapped in a FactoryInstanceFactory and declared on the module directly.
        // It does not go through ArgsBundleUtils.registerDefinition like the others.
        val mapping11 = FactoryInstanceFactory(definition11)
        defaultQualifier.indexPrimaryType(mapping11)

        val definition12 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(CalendarFilterViewModel::class.java),
            null,
            BookingFactories.calendarFilterViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition12, defaultQualifier)

        val definition13 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(DiaryHomeViewModel::class.java),
            null,
            BookingFactories.diaryHomeViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition13, defaultQualifier)

        // This factory and the next three (ids 4 to 7) read call parameters by position. Whoever
        // resolves these keys must supply the parameters in the order BookingFactories reads them.
        val definition14 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(CalendarWeekViewModel::class.java),
            null,
            BookingFactories.calendarWeekViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition14, defaultQualifier)

        val definition15 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BaseGuestSearchViewModel::class.java),
            null,
            BookingFactories.calendarBookingViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition15, defaultQualifier)

        val definition16 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BaseBookingDetailsViewModel::class.java),
            null,
            BookingFactories.bookingResumeViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition16, defaultQualifier)

        val definition17 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(CustomAppViewModel::class.java),
            null,
            BookingFactories.otherAssistantsViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition17, defaultQualifier)

        val definition18 = BeanDefinition<Any?>(
            rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(BaseGuestViewModel::class.java),
            null,
            BookingFactories.guestBookingViewModel,
            Kind.Factory
        )
        ArgsBundleUtils.registerDefinition(definition18, defaultQualifier)
    }
}
