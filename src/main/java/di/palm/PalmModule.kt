package di.palm

import app.config5.SharedConfig
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): chat and video calls: sources,
 * repositories and view models.
 */
val palmModule: Module = SharedConfig.config
