package di.laurel

import app.di3.ServicesModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): Health Connect: sync prefs and
 * repositories, its view models.
 */
val laurelModule: Module = module { ServicesModule.moduleInstance.invoke(this) }
