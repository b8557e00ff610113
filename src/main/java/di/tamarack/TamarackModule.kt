package di.tamarack

import elbetec.SecondaryModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): shop: repository and view models.
 */
val tamarackModule: Module = module { SecondaryModule.instance.invoke(this) }
