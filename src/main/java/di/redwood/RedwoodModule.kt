package di.redwood

import config3.AppConfigHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): weight and scale: senders, health test
 * repository and view models.
 */
val redwoodModule: Module = AppConfigHolder.config
