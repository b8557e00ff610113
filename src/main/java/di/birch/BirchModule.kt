package di.birch

import app.preferences.DefaultPreferencesHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): login, settings and center
 * repositories, the prefs and the login/sign-up view models (AppModuleSetup).
 */
val birchModule: Module = DefaultPreferencesHolder.defaultPreferences
