/*
 * Fills a Koin Module with eighteen definitions: six repositories or data sources and twelve view
 * models. invoke receives the module being built and reads the root scope qualifier once. It then
 * registers each class together with the ServiceDefinition constant that constructs it. Nothing is
 * built here; objects are created later, inside ServiceDefinition.invoke, when one of these
 * classes is resolved. The repositories and data source are registered before the view models. The
 * companion keeps one shared instance of this function.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.state2

import app.calendar3.ActivityEditViewModel
import app.calendar3.CalendarViewModel
import app.calendar3.TrainingViewModel
import app.coroutine.ObsaLinDataSource
import app.di.SingleDefinition as InstanceDefinition
import org.koin.core.instance.FactoryInstanceFactory as FactoryProvider
import app.repository.AddOrReplaceRepository
import app.repository.CalendarRepository
import app.repository.EditSeriesRepository
import app.repository.HistoricalSessionsRepository
import app.repository.WorkoutRepository
import registry.KoinContext
import app.obsalin.viewmodel.ObsaLinViewModel as BookingViewModel
import app.obsalin.viewmodel.ObsaLinSessionViewModel as ScheduleViewModel
import app.training.addreplace.AddOrReplaceExerciseViewModel
import app.training.addreplace.AddOrReplaceViewModel
import app.training.addreplace.EditSeriesViewModel
import app.training.addreplace.ExerciseSelectionViewModel
import app.training.addreplace.HistoricalSessionsViewModel
import app.training.addreplace.RoutineSessionViewModel
import app.training.addreplace.SessionPercentViewModel
import registration.ModuleRegistry as DefinitionUtils
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

/**
 * Регистрация сервисов в DI
 */
class AppModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {
    /**
     * sharedConfig is the module under construction, and every definition below goes into it. The
     * rootQualifier read on the next line is shared by all eighteen definitions.
     */
    override fun invoke(sharedConfig: Module) {
        // Все определения регистрируются в корневой области
        val rootQualifier = KoinContext.rootQualifier

        // The class and the constant must match. WorkoutRepository goes with WORKOUT_REPOSITORY,
        // whose tag 9 makes ServiceDefinition.invoke return a WorkoutRepository. Pairing a class
        // with a different constant would give callers an object of another type.
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, WorkoutRepository::class, null, ServiceDefinition.WORKOUT_REPOSITORY, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, EditSeriesRepository::class, null, ServiceDefinition.EDIT_SERIES_REPOSITORY, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, HistoricalSessionsRepository::class, null, ServiceDefinition.HISTORICAL_SESSIONS_REPOSITORY, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, AddOrReplaceRepository::class, null, ServiceDefinition.ADD_OR_REPLACE_REPOSITORY, 2),
                sharedConfig
        )
        // ObsaLinDataSource is paired with SELF_TRAINING_DATA_SOURCE, tag 13. That branch builds
        // it from Context, LoginRepository, CenterRepository and RoutineApi.
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, ObsaLinDataSource::class, null, ServiceDefinition.SELF_TRAINING_DATA_SOURCE, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, CalendarRepository::class, null, ServiceDefinition.CALENDAR_REPOSITORY, 2),
                sharedConfig
        )

        // The view models start here, and their factories fetch the repositories registered above.
        // For example, SessionPercentViewModel (tag 15) needs the WorkoutRepository from tag 9.
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, SessionPercentViewModel::class, null, ServiceDefinition.SESSION_PERCENT_VIEW_MODEL, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, RoutineSessionViewModel::class, null, ServiceDefinition.ROUTINE_SESSION_VIEW_MODEL, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, EditSeriesViewModel::class, null, ServiceDefinition.EDIT_SERIES_VIEW_MODEL, 2),
                sharedConfig
        )

        DefinitionUtils.addDefinition(
            InstanceDefinition(rootQualifier, ExerciseSelectionViewModel::class, null, ServiceDefinition.EXERCISE_SELECTION_VIEW_MODEL, 2),
            sharedConfig
        )
        // Unlike the others, this definition does not go through DefinitionUtils.addDefinition. It
        // is wrapped in Koin's FactoryInstanceFactory and indexed on the module directly, and that
        // factory builds a new object on every resolution.
        sharedConfig.indexPrimaryType(
            FactoryProvider(
                InstanceDefinition(rootQualifier, HistoricalSessionsViewModel::class, null, ServiceDefinition.HISTORICAL_SESSIONS_VIEW_MODEL, 2)
            )
        )
        DefinitionUtils.addDefinition(
            InstanceDefinition(rootQualifier, AddOrReplaceExerciseViewModel::class, null, ServiceDefinition.ADD_OR_REPLACE_EXERCISE_VIEW_MODEL, 2),
            sharedConfig
        )
        DefinitionUtils.addDefinition(
            InstanceDefinition(rootQualifier, AddOrReplaceViewModel::class, null, ServiceDefinition.ADD_OR_REPLACE_VIEW_MODEL, 2),
            sharedConfig
        )
        // ScheduleViewModel and BookingViewModel are import aliases of ObsaLinSessionViewModel and
        // ObsaLinViewModel. Both read the ObsaLinDataSource registered above.
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, ScheduleViewModel::class, null, ServiceDefinition.SCHEDULE_VIEW_MODEL, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, BookingViewModel::class, null, ServiceDefinition.BOOKING_VIEW_MODEL, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, CalendarViewModel::class, null, ServiceDefinition.CALENDAR_VIEW_MODEL, 2),
                sharedConfig
        )
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, TrainingViewModel::class, null, ServiceDefinition.TRAINING_VIEW_MODEL, 2),
                sharedConfig
        )
        // ActivityEditViewModel is the last of the eighteen registrations. Like CalendarViewModel,
        // its tag-8 branch needs the CalendarRepository registered from tag 14.
        DefinitionUtils.addDefinition(
                InstanceDefinition(rootQualifier, ActivityEditViewModel::class, null, ServiceDefinition.ACTIVITY_EDIT_VIEW_MODEL, 2),
                sharedConfig
        )


    }

    /**
     * AppModule holds no fields, so one shared INSTANCE serves every call to invoke.
     */
    companion object {
        /**
         * The arity of 1 matches Function1, the single Module argument of invoke.
         */
        @JvmField public val INSTANCE = AppModule(1);
    }		
}
