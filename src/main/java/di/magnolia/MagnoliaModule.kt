package di.magnolia

import app.di6.DependencyModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): rewards: repository and view models.
 */
val magnoliaModule: Module = module { DependencyModule.invoke(this) }
