package di.linden

import app.di4.ConfigHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): notifications history, profile
 * centers, country codes, progress and avatar view models.
 */
val lindenModule: Module = ConfigHolder.config
