package di.fir

import app.di.modules.FeatureModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): two-factor authentication:
 * Login2FaRepository and the 2FA view models.
 */
val firModule: Module = module { FeatureModule.instance.invoke(this) }
