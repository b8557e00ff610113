/*
 * Registers the workout feature's dependencies in one Koin module. Repositories, preferences and
 * local storage are factories, and screens use `viewModel` definitions. A factory builds a new
 * instance on every resolution, while a view model is kept per ViewModelStore owner by Koin's
 * Android integration. Each `get()` is resolved by the declared type of the constructor parameter
 * it fills. Definitions with a destructured lambda take the values the caller passes with
 * `parametersOf`, matched by position, and two of them choose which class to build from that
 * value.
 */
package app.workout

import app.api2.SettingsRepository
import app.home.resume.ComposeStateHolder
import app.prefs.WorkoutPrefs
import app.workout2.DetailExercisedWorkoutTemplateViewModel
import app.workout2.ExerciseHistoryViewModel
import app.workout2.ExercisesBankViewModel
import app.workout2.ProgramDetailViewModel
import app.workout2.ProgramItemPreviewViewModel
import app.workout2.SelfAssignedPreviewViewModel
import app.workout2.SelfAssignedViewModel
import app.workout2.SerieEditViewModel
import app.workout2.SuperSerieViewModel
import app.workout2.WorkoutByIdViewModel
import app.workout2.WorkoutDetailViewModel2
import app.workout2.WorkoutDetailViewModel3
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import app.workout2.WorkoutTimerViewModel
import app.workout2.WorkoutViewModel
import app.workout2.WorkoutViewModelState
import app.workout3.PreferencesHolder
import app.workout3.ExercisesBankRepository
import app.workout3.WorkoutProgramsRemoteSource
import app.workout3.WorkoutRepository
import app.zenvodex.ProgramEventValidationViewModel
import app.zenvodex.WorkoutProgramsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import workout.WorkoutEditViewModel
import workout.editing.WorkoutLocalStorage
import workout.editing.DefaultSoundManager
import workout.editing.SoundManager
import workout.resume.ResumeViewModel
import workout.resume.WorkoutResumeChecker
import app.workout.session.SessionSource
import workout2.FeedbackEditViewModel
import workout2.FeedbackNewViewModel
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.workout.session.ProgramIdSource
import app.workout.session.WorkoutIdSource

val workoutModule = module {

    // As a factory, every injection gets its own WorkoutRepository, so any state it holds is not
    // shared between the view models that receive it.
    factory {
        WorkoutRepository(
            context = get(),
            workoutApi = get(),
            saveBase64Repository = get(),
        )
    }

    factory { PreferencesHolder(get()) }

    factory {
        ExercisesBankRepository(
            context = get(),
            workoutService = get(),
            exercisesBankPrefs = get()
        )
    }

    factory { WorkoutLocalStorage(context = get()) }

    factory {
        WorkoutProgramsRemoteSource(
            context = get(),
            workoutProgramsApi = get()
        )
    }

    factory {
        WorkoutResumeChecker(
            workoutResumeRepository = get(),
        )
    }

    // Registered with `viewModel` rather than `factory`, so one instance lives as long as its
    // owner's ViewModelStore instead of being rebuilt for each injection.
    viewModel {
        ComposeStateHolder(
            loader = get(),
            settings = get(),
        )
    }

    viewModel {
        SelfAssignedViewModel(
            workoutRepository = get(),
            workoutProgramsRepository = get(),
            settingsRepository = get(),
        )
    }

    viewModel {
        WorkoutFilterViewModel(
            settingsRepository = get(),
            workoutRepository = get(),
        )
    }

    // The Boolean is the only `parametersOf` value, and it is passed on as `isFavorite`. The
    // template id is not a parameter: it is whatever String definition the container resolves, so
    // a caller cannot choose it when requesting this view model.
    viewModel { (isAdminMode: Boolean) ->
        val settings: SettingsRepository = get()
        val template: String = get()
        // A second String definition is resolved but not passed on
        get<String>()
        WorkoutDetailViewModel3(
            settings = settings,
            isFavorite = isAdminMode,
            workoutTemplateId = template,
            hasPreviousTrainingController = get(),
            workoutRepository = get(),
        )
    }

    // The caller's `workoutId` becomes `baseName`, and every other argument is resolved by its
    // type.
    viewModel { (workoutId: String) ->
        WorkoutViewModel(
            baseName = workoutId,
            settingsRepository = get(),
            workoutRepository = get(),
            manager = get(),
            workoutSaveableManager = get(),
            machinesRepository = get(),
        )
    }

    // A new WorkoutPrefs is built for each consumer, all on the same resolved context.
    factory {
        WorkoutPrefs(
            context = get(),
        )
    }

    // The caller must pass an Int here, as in `parametersOf(42)`. A value of another type fails
    // the destructuring cast when the view model is resolved.
    viewModel { (programId : Int) ->
        ExercisesBankViewModel(
            programId,
            get(),
            get(),
        )
    }

    // These positional `get()` calls each resolve by the type of the constructor parameter in that
    // position.
    viewModel {
        SelfAssignedPreviewViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        ExerciseHistoryViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        WorkoutExerciseViewModel(
            settings = get(),
            exerciseItem = get(),
            typeWorkoutMobile = get(),
            manager = get(),
            machinesRepository = get(),
            workoutPreferences = get()
        )
    }

    viewModel {
        WorkoutTimerViewModel(
            get(),
            get(),
            get()
        )
    }

    // The timer's sounds: PlayBeepCoroutine plays each beep through the DefaultSoundManager the
    // timer view model holds.
    factory<SoundManager> { DefaultSoundManager(get()) }

    // The destination picks which of three classes is built. The definition is therefore
    // registered under their common supertype rather than under any one of them. Because `when` is
    // the definition's value, it must cover every WorkoutDestination; a new destination would need
    // a branch here.
    viewModel {(destinationData: WorkoutDestinationData) ->

        when(destinationData.destination) {

            WorkoutDestination.WORKOUT_ASSIGNED -> WorkoutEditViewModel(
                workoutId = destinationData.idWorkout,
                editable = destinationData.isEditAvailable,
                settingsRepository = get(),
                workoutRepository = get(),
                manager = get(),
                machinesRepository = get(),
                workoutSaveableManager = get()
            )

            // The id and the edit flag are passed by position, so they must stay first and second
            // in this constructor.
            WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE -> workout.WorkoutDetailViewModel(
                destinationData.idWorkout,
                destinationData.isEditAvailable,
                get(),
                get(),
                get(),
                get()
            )

            // This is the only branch that uses `idSchedule`, and it takes a booking-specific
            // saveable manager instead of `workoutSaveableManager`.
            WorkoutDestination.BOOKING_WORKOUT -> WorkoutViewModelState(
                scheduleId = destinationData.idSchedule,
                idWorkout = destinationData.idWorkout,
                canEditDefault = destinationData.isEditAvailable,
                settingsRepository = get(),
                workoutRepository = get(),
                manager = get(),
                bookingWorkoutSaveableManager = get(),
                machinesRepository = get()
            )

        }
    }

    // The kind of SessionSource decides the screen. A WorkoutIdSource builds the new-feedback
    // model backed by `workoutRepository`, and a ProgramIdSource builds the edit model backed by
    // `programsRepository`. Every subtype must have a branch for `when` to yield a value.
    viewModel { (feedbackArgs: SessionSource) ->

        when (feedbackArgs) {
            is WorkoutIdSource -> {
                FeedbackNewViewModel(
                    id = feedbackArgs.id,
                    context = get(),
                    settings = get(),
                    workoutRepository = get()
                )
            }
            is ProgramIdSource -> {
                FeedbackEditViewModel(
                    id = feedbackArgs.id,
                    context = get(),
                    settings = get(),
                    programsRepository = get()
                )
            }
        }

    }

    // The caller's DTO is handed to the view model as given; only the last two arguments come from
    // the container.
    viewModel { (workoutDto: WorkoutDataDto) ->
        DetailExercisedWorkoutTemplateViewModel(
            workoutDto,
            get(),
            get()
        )
    }

    // The super-serie item comes only from `parametersOf` and is not resolved from the container.
    viewModel { (superSerieItem: WorkoutSuperSerieItem) ->
        SuperSerieViewModel(
            superSerieItem,
            get(),
            get()
        )
    }

    viewModel { (serie: WorkoutSeries) ->
        SerieEditViewModel(
            series = serie,
            settings = get(),
        )
    }

    viewModel { ResumeViewModel(resumeController = get(), workoutRepository = get()) }

    viewModel {
        ProgramItemPreviewViewModel(get(), get())
    }

    // The two values are matched by position, so a caller passes `parametersOf("12", true)`, with
    // the id first and the prefetch flag second.
    viewModel { (programId: String, isPrefetch: Boolean) ->
        ProgramDetailViewModel(programId, isPrefetch, get(), get(), get())
    }

    // The program id is the single `parametersOf` value; both dependencies come from the
    // container.
    viewModel { (programId: String) ->
        ProgramEventValidationViewModel(programId, get(), get())
    }

    viewModel {
        WorkoutProgramsViewModel(
            get(),
            get()
        )
    }

    // The workout id must be supplied as the only `parametersOf` value. The same applies to the
    // definition below.
    viewModel { (idWorkout: String) ->
        WorkoutDetailViewModel2(idWorkout, get(), get())
    }

    viewModel { (idWorkout: String) ->
        WorkoutByIdViewModel(idWorkout, get())
    }

}
