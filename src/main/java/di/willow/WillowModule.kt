package di.willow

import app.workout.WorkoutDiModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): workout editing: managers, exercise
 * bank and detail view models.
 */
val willowModule: Module = WorkoutDiModule
