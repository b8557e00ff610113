/*
 * Opens the notices screen for a member whose push preference is off, then stops the backend.
 * Turning on the push switch must raise the general error toast and leave the push key unset in
 * the stored settings.
 */
package com.zalnerix.settings.ui

import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsPreferences
import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsOption

/**
 * The notices screen's push switch turned on while the backend can't be reached shows the
 * general error and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NoticesOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPushChoiceTheBackendNeverGetsShowsTheErrorAndIsNotStored() {
        anaLoggedIn(backend, account = { wantNotifications = false })
        val host = settingsOption { it.btn8 }
        // Stopped only once the notices screen is open, so the failure falls on the switch's
        // request.
        backend.stop()

        // onNode fails unless exactly one node matches, so the push switch has to be the only
        // toggleable node that is off.
        compose.onNode(isToggleable() and isOff()).performClick()
        Device.idleUntil { ShadowToast.getLatestToast() != null }

        // The expected text comes from the string resource, so the check does not depend on the
        // wording.
        val message = host.requireContext().getString(R.string.error_message_general)
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        val preferences = SettingsPreferences(ApplicationProvider.getApplicationContext())
        // With a default of false, a missing key also passes: the check is that true was never
        // written.
        assertFalse(preferences.preferences.getBoolean(preferences.notificationPushKey, false))
    }
}
