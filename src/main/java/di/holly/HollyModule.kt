package di.holly

import app.di.feature.FeatureModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): questionnaires and their view models.
 */
val hollyModule: Module = FeatureModule
