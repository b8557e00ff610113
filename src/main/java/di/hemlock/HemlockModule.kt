package di.hemlock

import app.di.appModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): induction assistant: prefs, onboarding
 * API, scheduled tasks and their view models.
 */
val hemlockModule: Module = appModule
