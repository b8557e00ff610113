package di.hazel

import app.di5.ModuleConfigurer
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * Koin modules of the program's start list (V.H0_2 kind 29) built by app/di5 ModuleConfigurer:
 * the home screen's ads, feature and page definitions.
 */

/** Ads: AdsPrefs, AdsRepository, AdsViewModel. */
val hazelModule: Module = module { ModuleConfigurer.adsModule.invoke(this) }

/** Home features: the loaders, diet, weight, workout, shop and conversation view models. */
val hazelNutModule: Module = module { ModuleConfigurer.featureModule.invoke(this) }

/** Polls: PollsRepository and the poll view models. */
val hazelLeafModule: Module = module { ModuleConfigurer.pageModule.invoke(this) }
