package di.juniper

import app.di.core.CoreModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): face recognition prefs and repository,
 * photo settings and face scan view models.
 */
val juniperModule: Module = CoreModule
