package com.zalnerix.quabevik.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.api2.SettingsRepository
import composehost.ComposableOption
import org.koin.android.ext.android.inject
import quabevik.ui.compose.SettingsValidatorContent

/**
 * The settings' two-step verification entry: whether it is on for the member, in the app's theme
 * ([SettingsValidatorContent]); it closes once the member confirms.
 */
class SettingsAuthValidatorActivity : ComponentActivity() {

    /** The settings the screen reads (the member's two-step flag, the custom colours). */
    val composedProperty: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposableOption.setContent(this, SettingsValidatorContent(this, 1))
    }
}
