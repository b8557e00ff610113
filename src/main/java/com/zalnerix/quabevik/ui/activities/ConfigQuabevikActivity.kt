package com.zalnerix.quabevik.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.api2.SettingsRepository
import composehost.ComposableOption
import org.koin.android.ext.android.inject
import quabevik.ui.compose.ConfigAuthContent

/**
 * Sets up two-step verification from the settings: the setup screen in the app's theme
 * ([ConfigAuthContent]). It finishes with RESULT_OK once the authenticator is linked, RESULT_CANCELED
 * when the member goes back or it fails.
 */
class ConfigQuabevikActivity : ComponentActivity() {

    /** The settings whose custom colours the screen is painted with. */
    val composedProperty: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposableOption.setContent(this, ConfigAuthContent(this, 1))
    }
}
