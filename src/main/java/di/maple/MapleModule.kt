package di.maple

import app.di8.AppConfig
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): activity calendar: activity repository
 * and view models.
 */
val mapleModule: Module = AppConfig.settings
