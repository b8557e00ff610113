/*
 * Declares the app's Koin bindings. Preferences, the notification repository and the device
 * identity provider are factories, so each lookup builds a new instance. The push handler and the
 * auth view model are view models, and the auth view model takes a foregroundToken parameter at
 * injection time.
 */
package config4

import android.content.Context
import app.auth2.AuthViewModel
import app.coroutine2.DeviceIdentityProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.prefs.ForegroundPrefs
import notifications.NotificationPrefs
import notifications.NotificationRepository
import notifications.PushNotificationHandler

val appModule = module {
    factory { ForegroundPrefs(get()) }
    factory { NotificationPrefs(get()) }
    factory { NotificationRepository(get()) }
    // Registered through the viewModel DSL, so it is scoped like a view model rather than rebuilt
    // on every lookup.
    viewModel { PushNotificationHandler(get()) }
    factory {
        // The context is resolved although the provider does not take it.
        get<Context>()
        DeviceIdentityProvider()
    }

    // The token comes from the injection call's parameters. The six get() calls resolve the
    // remaining constructor dependencies by type.
    viewModel { (foregroundToken: String) ->
        AuthViewModel(
            foregroundToken,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
