package di.sequoia

import app.config2.AppModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): diet: repository and view models.
 */
val sequoiaModule: Module = AppModule
