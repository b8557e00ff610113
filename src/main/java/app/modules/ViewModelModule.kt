/*
 * Registers the lambdas from ViewModelFactories with Koin: the health-test repository as a plain
 * factory and each health-test screen model through the Android viewModel DSL.
 */
package app.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

object ViewModelModule {
    /**
     * ModuleDeclaration is a lambda with a Module receiver, so nothing is registered until it is
     * passed to a module builder. Because the repository is declared with factory, every lookup,
     * including each view model's, gets a fresh HealthTestRepository.
     */
    val module: ModuleDeclaration = {
        factory(definition = ViewModelFactories.healthTestRepositoryFactory)
        viewModel(definition = ViewModelFactories.vo2MaxTestFactory)
        viewModel(definition = ViewModelFactories.weightFactory)
        viewModel(definition = ViewModelFactories.historyFactory)
        viewModel(definition = ViewModelFactories.resultFactory)
        viewModel(definition = ViewModelFactories.healthTestFactory)
        viewModel(definition = ViewModelFactories.detailFactory)
        viewModel(definition = ViewModelFactories.rockportTestFactory)
        viewModel(definition = ViewModelFactories.cooperTestFactory)
        viewModel(definition = ViewModelFactories.flexibilityTestFactory)
        viewModel(definition = ViewModelFactories.measurementsFactory)
        viewModel(definition = ViewModelFactories.settingsFactory)
        viewModel(definition = ViewModelFactories.cacheFactory)
        viewModel(definition = ViewModelFactories.bloodPressureFactory)
    }
}
