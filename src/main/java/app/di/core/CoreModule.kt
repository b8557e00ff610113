/*
 * Registers core Koin definitions: prefs and repository as factories, rebuilt per request, plus
 * two lifecycle-scoped view models.
 */
package app.di.core

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val CoreModule = module {
    factory(definition = ModuleFactories.serviceFactory)
    factory(definition = ModuleFactories.viewModelFactory)
    viewModel(definition = ModuleFactories.repositoryViewModelFactory)
    viewModel(definition = ModuleFactories.useCaseViewModelFactory)
}
