package app.config3

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
	val module: Module = module {
		// factory builds a new instance on every resolution; viewModel follows ViewModel
		// lifecycle.
		factory(definition = FactoryLambdas.contextFactory)
		factory(definition = FactoryLambdas.repositoryFactory)
		viewModel(definition = FactoryLambdas.viewModelFactory)
	}
}
