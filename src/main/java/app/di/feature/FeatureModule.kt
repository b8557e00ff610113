/*
 * Loads FeatureFactories into Koin: repositories as factories, new per request, and view models
 * scoped to their owner's lifecycle.
 */
package app.di.feature

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FeatureModule = module {
    factory(definition = FeatureFactories.mapperFactory)
    factory(definition = FeatureFactories.listViewModelFactory)
    viewModel(definition = FeatureFactories.detailViewModelFactory)
    viewModel(definition = FeatureFactories.settingsViewModelFactory)
    viewModel(definition = FeatureFactories.profileViewModelFactory)
}
