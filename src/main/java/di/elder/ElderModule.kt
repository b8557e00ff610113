package di.elder

import app.di7.FeatureModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): sign-up service and the sign-up and
 * login view models of app.signup.
 */
val elderModule: Module = module { FeatureModule.invoke(this) }
