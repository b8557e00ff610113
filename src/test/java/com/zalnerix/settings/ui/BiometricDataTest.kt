package com.zalnerix.settings.ui

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.api2.SettingsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.biometricDataScreen

/** A member who refused the biometric data consent of the center gives it from the settings. */
@RunWith(RobolectricTestRunner::class)
class BiometricDataTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theConsentIsSentAndKeptInTheSettings() {
        val host = biometricDataScreen(backend)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BiometricDataManagementFragment)
        val consent = compose.onNode(isToggleable())
        consent.assertIsOff()
        consent.performClick()
        // The switch shows again (on) once the answer is sent and the settings are refreshed.
        compose.waitUntil(10_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }

        assertEquals(1, backend.requestsTo("/api/members/biometry-policy").size)
        assertTrue(backend.account(10)!!.acceptedBiometricLopd)
        assertTrue(GlobalContext.get().get<SettingsRepository>().getMemberPreferences().terms.isAceptedBiometricLOPD)
    }
}
