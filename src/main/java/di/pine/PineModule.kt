package di.pine

import app.booking.di.AppSettings
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): class booking: remote sources,
 * repositories and view models.
 */
val pineModule: Module = AppSettings.module
