/*
 * Drives a login through MainActivity against the test backend, where center 1 carries the
 * isActiveBiometricLOPD setting and the biometric answer is left as addAccount sets it. After the
 * login form is sent, the test waits for TermsConditionsFragment to become the primary fragment
 * and ticks the toggle beside the consent text. It then taps Accept and waits for MainActivity to
 * queue a start. Finally it checks that HomeActivity was started, that one request reached the
 * biometry-policy path and that the account holds both biometric flags.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.loginForm
import testing.waitForText

/**
 * At a center that asks for the biometric data consent, a member who accepted the data protection policy but never
 * answered the biometric one gets the terms at login; the consent given there reaches the stand-in, so the next login
 * does not ask again.
 */
@RunWith(RobolectricTestRunner::class)
class TermsBiometricTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theBiometricConsentGivenAtLoginIsSent() {
        // The setting goes on the center, not the account, so the terms screen here is reached
        // through the center while acceptedLopd stays as addAccount leaves it.
        backend.addCenter(1, "Center One").settings += "isActiveBiometricLOPD"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is TermsConditionsFragment }
        val consent = "Your biometric data is processed only with your consent."
        compose.waitForText(consent)

        // The consent text is not itself toggleable, so the matcher selects the toggleable node
        // that has that text as a sibling.
        compose.onNode(isToggleable() and hasAnySibling(hasText(consent))).performClick()
        compose.onNodeWithText("Accept").performClick()
        // Each poll advances the Compose clock by one frame so the screen's pending work can run.
        // peekNextStartedActivity leaves the intent queued for the nextStartedActivity read below.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
        // The check is for exactly one request, so a repeated send would also fail it.
        assertEquals(1, backend.requestsTo("/api/members/biometry-policy").size)
        assertTrue(backend.account(10)!!.answeredBiometrics)
        assertTrue(backend.account(10)!!.acceptedBiometricLopd)
    }
}
