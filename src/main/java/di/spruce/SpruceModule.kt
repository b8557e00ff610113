package di.spruce

import app.defaults.AppModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): QR codes: fetchers, use cases and view
 * models.
 */
val spruceModule: Module = AppModule
