/*
 * Registers the workout feature's dependencies in a Koin module, so callers obtain them through
 * injection rather than constructing them. Prefs, managers, helpers and repositories are declared
 * as factories, so each lookup builds a fresh instance and none of them is shared between
 * injection sites. View models use the viewModel DSL, so Android view model scoping keeps one
 * instance per owner across configuration changes. Three abstract types are bound to concrete
 * classes here, and the detail event view model is picked at injection time from the parameters
 * the caller passes.
 */
package app.workout

import android.content.Context
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
//region needs media/upload/DetailViewModel.kt
import media.upload.DetailViewModel
//endregion
import workout.editing.BookingWorkoutManager
import editing.WorkoutDraftManager
import workout.editing.WorkoutItemEditor
import editing.WorkoutPlanManager
import workout.editing.WorkoutSeriesHelper
import editing.WorkoutSessionHelper
import workout.WorkoutEditorViewModel
import workout2.FeedbackViewModel
import app.navigation.continuation.WorkoutMachineRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.prefs.ExercisesBankPrefs
import app.prefs.WorkoutPrefs
import app.zenvodex.BaseSettingsViewModel
import app.zenvodex.WorkoutProgramsViewModel
import app.workout3.PreferencesHolder
import app.workout3.ExercisesBankRepository
import app.workout3.WorkoutProgramsRepository
import app.workout3.WorkoutProgramsRemoteSource
import app.workout3.WorkoutRepository
import workout.resume.HasPreviousTrainingController
import workout.resume.WorkoutResumeChecker
import workout.resume.ResumeViewModel
//region needs app/workout/session/DetailEventViewModel.java app/workout/session/SportViewModel.kt app/workout/session/ActivityViewModel.kt app/workout/session/VirtualEventViewModel.kt
import app.workout.session.ActivityViewModel
import app.workout.session.DetailEventViewModel
import app.workout.session.SportViewModel
import app.workout.session.VirtualEventViewModel
//endregion
import app.home.resume.ComposeStateHolder
import app.workout2.DetailExercisedWorkoutTemplateViewModel
import app.workout2.ExerciseHistoryViewModel
import app.workout2.ExercisesBankViewModel
import app.workout2.MyTrainingBaseViewModel
import app.workout2.MyTrainingViewModel
import app.workout2.ProgramItemPreviewViewModel
import app.workout2.SelfAssignedPreviewViewModel
import app.workout2.SelfAssignedViewModel
import app.workout2.SerieEditViewModel
import app.workout2.SettingsViewModel
import app.workout2.SuperSerieViewModel
import workout.WorkoutDetailViewModel
import app.workout2.WorkoutDetailViewModel2
import app.workout2.WorkoutDetailViewModel3
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import app.workout2.WorkoutTimerViewModel
import app.workout2.WorkoutViewModel

/**
 * Definitions are resolved only when requested, so a missing dependency such as Context fails when
 * the type needing it is first injected, not when the module loads.
 */
val WorkoutDiModule = module {
    // factoryOf fills every constructor parameter with get(), so a new constructor parameter needs
    // a matching definition somewhere in the Koin graph.
    factoryOf(::WorkoutPrefs)

    factoryOf(::WorkoutRepository)

    // Explicit lambda with named arguments: changing the repository's constructor means editing
    // this block by hand, and get<Context>() must resolve from the application's Koin setup.
    factory {
        WorkoutMachineRepository(
            context = get<Context>(),
            machineApi = get()
        )
    }

    // Injecting this twice yields two distinct managers, so any in-memory state is not shared
    // between injection sites.
    factory {
        WorkoutDraftManager(
            workoutPrefs = get()
        )
    }
    factory {
        WorkoutPlanManager(
            prefs = get()
        )
    }

    factory {
        BookingWorkoutManager(
            prefs = get()
        )
    }

    // Built with no arguments, so this editor receives nothing from the graph.
    factory {
        WorkoutItemEditor()
    }

    factory {
        WorkoutSeriesHelper()
    }

    // The Context is passed positionally, so it must remain the first constructor parameter.
    factory {
        ExercisesBankPrefs(get<Context>())
    }


    factoryOf(::ExercisesBankRepository)

    factoryOf(::PreferencesHolder)

    factoryOf(::WorkoutSessionHelper)

    // Requests for WorkoutProgramsRepository receive WorkoutProgramsRemoteSource; each get()
    // infers its type from the matching constructor parameter.
    factory<WorkoutProgramsRepository> { WorkoutProgramsRemoteSource(get(), get()) }

    // Anything injecting HasPreviousTrainingController gets a WorkoutResumeChecker, so swapping
    // the resume check means changing only this binding.
    factory<HasPreviousTrainingController> { WorkoutResumeChecker(get()) }

    factoryOf(::ComposeStateHolder)

    // viewModelOf resolves constructor parameters the same way as factoryOf, but the instance
    // lives as long as its view model owner.
    viewModelOf(::SelfAssignedViewModel)

    viewModelOf(::WorkoutFilterViewModel)

    viewModelOf(::WorkoutDetailViewModel3)

    viewModelOf(::WorkoutViewModel)

    viewModelOf(::ExercisesBankViewModel)

    viewModelOf(::SelfAssignedPreviewViewModel)

    viewModelOf(::ExerciseHistoryViewModel)

    viewModelOf(::WorkoutExerciseViewModel)

    viewModelOf(::WorkoutTimerViewModel)

    viewModelOf(::WorkoutDetailViewModel2)

    viewModelOf(::DetailExercisedWorkoutTemplateViewModel)

    viewModelOf(::SuperSerieViewModel)

    viewModelOf(::SerieEditViewModel)

    viewModelOf(::ProgramItemPreviewViewModel)

//region needs app/workout/session/DetailEventViewModel.java app/workout/session/SportViewModel.kt app/workout/session/ActivityViewModel.kt app/workout/session/VirtualEventViewModel.kt
    // The concrete view model depends on the kind of item inside the program
    viewModel<DetailEventViewModel> { (idProgram: String, workoutItemInProgram: WorkoutItemInProgram) ->
        when (workoutItemInProgram) {
            is WorkoutItemInProgram.SportInProgram ->
                SportViewModel(idProgram, workoutItemInProgram, get(), get())
            is WorkoutItemInProgram.ActivityInProgram ->
                ActivityViewModel(idProgram, workoutItemInProgram, get(), get())
            else ->
                VirtualEventViewModel(
                    idProgram,
                    workoutItemInProgram as WorkoutItemInProgram.VirtualEventInProgram,
                    get(),
                    get()
                )
        }
    }
//endregion

    viewModelOf(::WorkoutProgramsViewModel)

    viewModelOf(::ResumeViewModel)

    viewModelOf(::WorkoutDetailViewModel)

//region needs media/upload/DetailViewModel.kt
    viewModelOf(::DetailViewModel)
//endregion

    viewModel<MyTrainingBaseViewModel> {
        // Callers ask for MyTrainingBaseViewModel and receive this subclass; arguments are matched
        // by parameter name, so renaming a constructor parameter breaks this block at compile
        // time.
        MyTrainingViewModel(
            settingsRepository = get(),
            workoutRepository = get(),
            workoutProgramsRepository = get()
        )
    }
}
