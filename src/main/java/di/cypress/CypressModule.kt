package di.cypress

import app.config4.SharedConfigHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): center change, integrations, contact
 * details, the center HomeViewModel and AccountViewModel.
 */
val cypressModule: Module = SharedConfigHolder.sharedConfig
