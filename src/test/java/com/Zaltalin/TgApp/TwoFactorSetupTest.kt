/*
 * Logs a member of a center with requiresMember2FA in through MainActivity's login form and
 * follows the app to the two-step setup destination. Once the backend holds a pending TOTP secret
 * and the screen shows it, the code Totp computes from that secret is typed and verified. The
 * account must then have two-factor enabled, with the pending secret as its totpSecret, and
 * HomeActivity must be started.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device
import testing.loginForm

/** A member of a center that requires two-step verification links an authenticator after logging in. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSetupTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun loginLinksAuthenticatorAndOpensHome() {
        backend.addCenter(1, "Center One", requiresMember2FA = true)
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
        // The setup is a destination of main_nav_host rather than a new activity, so the wait
        // reads the nav controller.
        Device.idleUntil { host.navController.currentDestination?.id == R.id.configVerifyAccess2faFragment }

        // The screen shows the secret the backend issued; the authenticator app computes its code.
        Device.idleUntil { backend.account(10)!!.pendingTotpSecret != null }
        val secret = backend.account(10)!!.pendingTotpSecret!!
        // This is the wait written out in full: the assertion's failure is swallowed until the
        // node exists, and waitUntil throws after 10 seconds.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText(secret).assertExists() }.isSuccess }
        // performTextInput inserts into the field, which is still empty here; text already present
        // would be kept, not replaced.
        compose.onNode(hasSetTextAction()).performTextInput(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        // The frame advance keeps the Compose clock moving on every poll until MainActivity queues
        // a start.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        val account = backend.account(10)!!
        assertTrue(account.isEnabledTOTP2FA)
        // Checks that the secret issued while pending became the account's linked secret.
        assertEquals(secret, account.totpSecret)
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
