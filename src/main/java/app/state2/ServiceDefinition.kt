/*
 * Builds every object that AppModule registers, with one branch per integer tag. Each companion
 * constant carries a distinct tag from 0 to 17, and AppModule pairs each constant with a class.
 * When that class is resolved, invoke runs with the resolving scope and the caller's parameters
 * and switches on qualifier. The chosen branch fetches each constructor argument from the scope
 * and returns the new object as Any. Repository branches 9–14 draw on Context, LoginRepository,
 * CenterRepository and network API types, while the view-model branches draw on those repositories
 * and SettingsRepository.
 */
package app.state2

import android.content.Context
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.calendar3.ActivityEditViewModel
import app.calendar3.CalendarViewModel
import app.calendar3.TrainingViewModel
import app.coroutine.ObsaLinDataSource
import org.koin.core.scope.Scope as KoinQualifier
import app.di.get
import app.network.routine.RoutineApi
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import app.prefs.InfoMessagePrefs
import app.repository.AddOrReplaceRepository
import app.repository.CalendarRepository
import app.repository.EditSeriesRepository
import app.repository.HistoricalSessionsRepository
import app.repository.WorkoutRepository
import app.obsalin.viewmodel.ObsaLinViewModel as BookingViewModel
import app.obsalin.viewmodel.ObsaLinSessionViewModel as ScheduleViewModel
import app.training.addreplace.AddOrReplaceExerciseViewModel
import app.training.addreplace.AddOrReplaceViewModel
import app.training.addreplace.EditSeriesViewModel
import app.training.addreplace.ExerciseSelectionViewModel
import app.training.addreplace.HistoricalSessionsViewModel
import app.training.addreplace.RoutineSessionViewModel
import app.training.addreplace.SessionPercentViewModel
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import kotlin.jvm.internal.Lambda
import training.api.CalendarApi
import training.api.HistoricalSessionsApi
import training.api.SeriesApi
import training.api.WorkoutExerciseApi
import training.api.WorkoutSessionApi
import workout.resume.HasPreviousTrainingController

/**
 * Фабрики сервисов и view model для DI; [qualifier] выбирает, какой объект создаётся.
 */
class ServiceDefinition(tag: Int) : Lambda<Any>(2), Function2<KoinQualifier, DefinitionParams, Any> {
    /**
     * Every argument comes from scope through the app.di get extension and is cast with as to the
     * constructor's parameter type. A result of another type, or a null, throws at the cast
     * instead of producing an object. Kotlin evaluates arguments left to right, so within each
     * branch the dependencies are fetched in the order they are written.
     */
    override fun invoke(scope: KoinQualifier, params: DefinitionParams): Any {
        when (this.qualifier) {
            0 -> {
                // Destructuring calls ParametersHolder.component1. Whoever resolves
                // ExerciseSelectionViewModel must therefore pass an ElementsToAddOrReplace as the
                // first parameter, or resolution fails. No other branch reads params.
                val (trainingSession: ElementsToAddOrReplace) = params;
                return ExerciseSelectionViewModel(
                    trainingSession,
                    scope.get(null, AddOrReplaceRepository::class, null) as AddOrReplaceRepository,
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository
                )
            }

            1 -> {
                // HistoricalSessionsViewModel takes the HistoricalSessionsRepository built by
                // branch 11 and then the SettingsRepository.
                val p = HistoricalSessionsViewModel(
                    scope.get(null, HistoricalSessionsRepository::class, null) as HistoricalSessionsRepository,
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository
                )
                return p
            }

            2 -> {
                // AddOrReplaceRepository is fetched before SettingsRepository here, yet the
                // constructor still receives SettingsRepository first and the repository second.
                val addOrReplaceRepository = scope.get(null, AddOrReplaceRepository::class, null) as AddOrReplaceRepository;
                return AddOrReplaceExerciseViewModel(
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                    addOrReplaceRepository
                )
            }

            3 -> {
                // routineId holds the SettingsRepository. AddOrReplaceViewModel takes it before
                // the AddOrReplaceRepository built by branch 12.
                val routineId = (scope.get(null, SettingsRepository::class, null) as SettingsRepository);
                return AddOrReplaceViewModel(routineId, scope.get(null, AddOrReplaceRepository::class, null) as AddOrReplaceRepository)
            }

            4 -> {
                // ScheduleViewModel stands for ObsaLinSessionViewModel and uses the
                // ObsaLinDataSource built by branch 13.
                return ScheduleViewModel(
                    scope.get(null, ObsaLinDataSource::class, null) as ObsaLinDataSource,
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository
                )
            }

            5 -> {
                // This value is the SettingsRepository from scope. HasPreviousTrainingController
                // and ObsaLinDataSource are resolved after it, in argument order.
                val routineId = (scope.get(null, SettingsRepository::class, null) as SettingsRepository);
                // HasPreviousTrainingController is not among the classes AppModule registers, so
                // this branch succeeds only if the scope can resolve it from elsewhere.
                return BookingViewModel(
                    routineId,
                    scope.get(null, HasPreviousTrainingController::class, null) as HasPreviousTrainingController,
                    scope.get(null, ObsaLinDataSource::class, null) as ObsaLinDataSource
                )
            }

            6 -> {
                // CalendarViewModel and ActivityEditViewModel (branch 8) take the same two
                // dependencies in the same order. Each resolves CalendarRepository through branch
                // 14's definition.
                return CalendarViewModel(
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                    scope.get(null, CalendarRepository::class, null) as CalendarRepository
                )
            }

            7 -> {
                // routineId again holds the SettingsRepository. TrainingViewModel pairs it with
                // the WorkoutRepository built by branch 9.
                val routineId = scope.get(null, SettingsRepository::class, null) as SettingsRepository;
                return TrainingViewModel(routineId, scope.get(null, WorkoutRepository::class, null) as WorkoutRepository)
            }

            8 -> {
                return ActivityEditViewModel(
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                    scope.get(null, CalendarRepository::class, null) as CalendarRepository
                )
            }

            9 -> {
                // Branches 9 to 14 build the repositories and the data source. Each takes Context
                // and LoginRepository first, and AppModule registers neither of them.
                return WorkoutRepository(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, CenterRepository::class, null) as CenterRepository,
                    scope.get(null, WorkoutSessionApi::class, null) as WorkoutSessionApi
                )
            }

            10 -> {
                return EditSeriesRepository(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, SeriesApi::class, null) as SeriesApi
                )
            }

            11 -> {
                return HistoricalSessionsRepository(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, HistoricalSessionsApi::class, null) as HistoricalSessionsApi
                )
            }

            12 -> {
                return AddOrReplaceRepository(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, WorkoutExerciseApi::class, null) as WorkoutExerciseApi
                )
            }

            13 -> {
                // Only branches 9 and 13 also need CenterRepository. This one adds RoutineApi as
                // its last argument.
                return ObsaLinDataSource(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, CenterRepository::class, null) as CenterRepository,
                    scope.get(null, RoutineApi::class, null) as RoutineApi
                )
            }

            14 -> {
                return CalendarRepository(
                    scope.get(null, Context::class, null) as Context,
                    scope.get(null, LoginRepository::class, null) as LoginRepository,
                    scope.get(null, CalendarApi::class, null) as CalendarApi
                )
            }

            15 -> {
                // InfoMessagePrefs is resolved first, and SessionPercentViewModel is the only
                // branch that needs it.
                return SessionPercentViewModel(
                    scope.get(null, InfoMessagePrefs::class, null) as InfoMessagePrefs,
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                    scope.get(null, WorkoutRepository::class, null) as WorkoutRepository
                )
            }

            16 -> {
                return RoutineSessionViewModel(
                    scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                    scope.get(null, WorkoutRepository::class, null) as WorkoutRepository
                )
            }

            else -> {
                // Tag 17 and any other tag outside 0–16 end up here. For example, a
                // ServiceDefinition(42) would also build an EditSeriesViewModel, using
                // WorkoutRepository from branch 9 and EditSeriesRepository from branch 10.
                return EditSeriesViewModel(
                        scope.get(null, SettingsRepository::class, null) as SettingsRepository,
                        scope.get(null, WorkoutRepository::class, null) as WorkoutRepository,
                        scope.get(null, EditSeriesRepository::class, null) as EditSeriesRepository
                )
            }
        }
    }


    /**
     * qualifier is set once from the constructor's tag and never reassigned. invoke reads it on
     * every call to choose the branch.
     */
    @JvmField
    val qualifier: Int = tag

    /**
     * Eighteen shared constants, one for each branch, with tag 17 reaching the else branch.
     * AppModule refers to them by name, so changing a tag changes which object its paired class
     * receives.
     */
    companion object {
        @JvmField public val EXERCISE_SELECTION_VIEW_MODEL = ServiceDefinition(0)
        @JvmField public val HISTORICAL_SESSIONS_VIEW_MODEL = ServiceDefinition(1)
        @JvmField public val ADD_OR_REPLACE_EXERCISE_VIEW_MODEL = ServiceDefinition(2)
        @JvmField public val ADD_OR_REPLACE_VIEW_MODEL = ServiceDefinition(3)
        @JvmField public val SCHEDULE_VIEW_MODEL = ServiceDefinition(4)
        @JvmField public val BOOKING_VIEW_MODEL = ServiceDefinition(5)
        @JvmField public val CALENDAR_VIEW_MODEL = ServiceDefinition(6)
        @JvmField public val TRAINING_VIEW_MODEL = ServiceDefinition(7)
        @JvmField public val ACTIVITY_EDIT_VIEW_MODEL = ServiceDefinition(8)
        @JvmField public val WORKOUT_REPOSITORY = ServiceDefinition(9)
        @JvmField public val EDIT_SERIES_REPOSITORY = ServiceDefinition(10)
        @JvmField public val HISTORICAL_SESSIONS_REPOSITORY = ServiceDefinition(11)
        @JvmField public val ADD_OR_REPLACE_REPOSITORY = ServiceDefinition(12)
        @JvmField public val SELF_TRAINING_DATA_SOURCE = ServiceDefinition(13)
        @JvmField public val CALENDAR_REPOSITORY = ServiceDefinition(14)
        @JvmField public val SESSION_PERCENT_VIEW_MODEL = ServiceDefinition(15)
        @JvmField public val ROUTINE_SESSION_VIEW_MODEL = ServiceDefinition(16)
        @JvmField public val EDIT_SERIES_VIEW_MODEL = ServiceDefinition(17)
    }
}
