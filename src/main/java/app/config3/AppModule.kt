package app.config3

import app.api2.NotificationPushRepository2
import app.prefs.NotificationPrefs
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
		// The push that opened the app, as the home screens read it (HomeViewModel here, the
		// dashboard's DashboardViewModel): NotificationPushRepository2 over the launcher's push prefs.
		factory { NotificationPrefs(get()) }
		factory { NotificationPushRepository2(get()) }
	}
}
