/*
 * Holds the Koin definition lambdas that AppModule registers. RegisterTokenPrefs is built from the
 * Context, RegisterTokenRequest from the Context, token API and prefs, and HomeViewModel from
 * seven dependencies. Each get() resolves from the Koin scope when the object is created, so every
 * requested type must also be registered or creation fails.
 */
package app.config3

import android.content.Context
import app.api.RegisterTokenApi
import app.api2.CenterRepository
import app.api2.ChatRepository
import app.api2.LoginRepository
import app.api2.NotificationPushRepository2
import app.api2.RegisterTokenRequest
import app.api2.SettingsRepository
import app.home.compose.HomeViewModel
import app.prefs.CenterPrefs
import app.prefs.RegisterTokenPrefs
import app.prefs.VersionPrefs
import org.koin.core.definition.Definition

internal object FactoryLambdas {
	val contextFactory: Definition<RegisterTokenPrefs> = {
		RegisterTokenPrefs(
			get(Context::class)
		)
	}

	val repositoryFactory: Definition<RegisterTokenRequest> = {
		RegisterTokenRequest(
			get(Context::class),
			get(RegisterTokenApi::class),
			get(RegisterTokenPrefs::class),
			get(VersionPrefs::class)
		)
	}

	/**
	 * Arguments are positional, so their order must match HomeViewModel's constructor.
	 */
	val viewModelFactory: Definition<HomeViewModel> = {
		HomeViewModel(
			get(NotificationPushRepository2::class),
			get(RegisterTokenRequest::class),
			get(ChatRepository::class),
			get(CenterPrefs::class),
			get(LoginRepository::class),
			get(CenterRepository::class),
			get(SettingsRepository::class)
		)
	}
}
