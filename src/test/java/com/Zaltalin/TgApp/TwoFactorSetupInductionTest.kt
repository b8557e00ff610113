/*
 * Follows a member of a center with requiresMember2FA, whose account has the isActiveOnBoarding
 * permission, from the login form to the two-step setup destination. The test waits for the
 * backend to hold a pending TOTP secret and for the screen to show it. It then sends a wrong code
 * and then the right one, both derived from that secret by Totp. The wrong code must show the
 * setup's code error, leave isEnabledTOTP2FA false and start nothing. The right code must enable
 * it and start InductionFormActivity rather than the home.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.questionnaires.ui.activities.InductionFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.waitForText

/**
 * At the two-step setup a wrong code is refused and links nothing; the right one of a member whose
 * induction is pending goes on to the induction, not the home.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSetupInductionTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneOpensThePendingInduction() {
        backend.addCenter(1, "Center One", requiresMember2FA = true)
        backend.addUser("ana@example.com", "secret12")
        // This permission is the only setup difference from TwoFactorSetupTest, which ends at
        // HomeActivity instead of the induction.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveOnBoarding"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        // Reaching the destination does not mean a secret exists yet, so the secret is awaited
        // separately before it is read with !!.
        Device.idleUntil { host.navController.currentDestination?.id == R.id.configVerifyAccess2faFragment }
        Device.idleUntil { backend.account(10)!!.pendingTotpSecret != null }
        val secret = backend.account(10)!!.pendingTotpSecret!!
        // Waiting for the secret's text ensures the screen has shown it, not only that the backend
        // stored it.
        compose.waitForText(secret)

        val right = Totp.code(secret)
        // The shift by 500000 modulo 1000000 never lands on the right code, so 999999 becomes
        // 499999 and 000000 becomes 500000.
        val wrong = ((right.toInt() + 500_000) % 1_000_000).toString().padStart(6, '0')
        // onNode expects exactly one match: the setup's code entry is a single field, unlike the
        // six slots of the login code.
        compose.onNode(hasSetTextAction()).performTextReplacement(wrong)
        compose.onNodeWithText("Verify").performClick()
        compose.waitForText("The code you entered is not valid.")
        // A refused code must not link the authenticator on the backend.
        assertFalse(backend.account(10)!!.isEnabledTOTP2FA)
        assertNull(shadowOf(main).peekNextStartedActivity())

        // Replacement overwrites the wrong code still in the field; plain input would append to
        // it.
        compose.onNode(hasSetTextAction()).performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        assertTrue(backend.account(10)!!.isEnabledTOTP2FA)
        assertEquals(InductionFormActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
