/*
 * Opens the biometric data screen, stops the backend and clicks the consent switch. It then waits
 * until the switch reads off and checks that neither account 10 nor the preferences from
 * SettingsRepository hold the consent. With the backend restarted, a second click must turn the
 * switch on and store the consent in both places.
 */
package com.zalnerix.settings.ui

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.api2.SettingsRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.biometricDataScreen

/**
 * A biometric data consent the backend never gets (`BiometricLopdAcceptAction`'s failure) puts the switch back
 * off and keeps nothing; given again once the backend answers, it is sent and kept.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricDataOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aConsentTheBackendNeverGetsPutsTheSwitchBack() {
        biometricDataScreen(backend)
        backend.stop()
        compose.onNode(isToggleable()).performClick()
        // The poll waits up to 10 000 ms for the switch to read off; waitForIdle then lets pending
        // recompositions settle, so the next assert sees the final state rather than an earlier
        // frame.
        compose.waitUntil(10_000) { runCatching { compose.onNode(isToggleable()).assertIsOff() }.isSuccess }
        compose.waitForIdle()
        compose.onNode(isToggleable()).assertIsOff()
        assertFalse(backend.account(10)!!.acceptedBiometricLopd)
        // The repository is fetched from Koin's GlobalContext, so this checks the preferences kept
        // in the app as well as the backend account.
        assertFalse(GlobalContext.get().get<SettingsRepository>().getMemberPreferences().terms.isAceptedBiometricLOPD)

        backend.start()
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(10_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }
        // Both the backend flag and the app's preference must now be true, showing that the
        // consent was sent and that the settings were read back afterwards.
        assertTrue(backend.account(10)!!.acceptedBiometricLopd)
        assertTrue(GlobalContext.get().get<SettingsRepository>().getMemberPreferences().terms.isAceptedBiometricLOPD)
    }
}
