package di.poplar

import app.modules.ViewModelModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): health tests: repository and view
 * models.
 */
val poplarModule: Module = module(moduleDeclaration = ViewModelModule.module)
