package di.walnut

import app.workout.workoutModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): workouts: view models, repositories
 * and prefs (app/workout ModuleDefinitions).
 */
val walnutModule: Module = workoutModule
