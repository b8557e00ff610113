package di.oak

import app.config3.AppModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): register-token prefs and request, the
 * home HomeViewModel (app.home.compose).
 */
val oakModule: Module = AppModule.module
