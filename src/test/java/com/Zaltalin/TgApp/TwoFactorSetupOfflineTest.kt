package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device
import testing.anaAtLoginForm
import testing.waitForText

/**
 * The two-factor setup when the backend can't be reached: a secret it never issues shows the setup's error, whose
 * "Try again" asks again; a code it never gets shows the code error (the setup tells no other failure) and links nothing;
 * sent again once the backend answers, the authenticator is linked and the home opens.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSetupOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theSetupIsTriedAgainOnceTheBackendAnswers() {
        val (main, form) = anaAtLoginForm(backend)
        backend.addCenter(1, "Center One", requiresMember2FA = true)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        form.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        // The backend goes away once the login has opened the setup, before the setup's screen asks for the secret.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != R.id.configVerifyAccess2faFragment && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        backend.stop()
        compose.waitForText("The verification could not be completed.")
        assertNull(backend.account(10)!!.pendingTotpSecret)

        backend.start()
        compose.onNodeWithText("Try again").performClick()
        Device.idleUntil { backend.account(10)!!.pendingTotpSecret != null }
        val secret = backend.account(10)!!.pendingTotpSecret!!
        compose.waitForText(secret)
        backend.stop()
        compose.onNode(hasSetTextAction()).performTextInput(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        compose.waitForText("The code you entered is not valid.")
        assertFalse(backend.account(10)!!.isEnabledTOTP2FA)
        assertNull(shadowOf(main).peekNextStartedActivity())

        backend.start()
        compose.onNodeWithText("Verify").performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(backend.account(10)!!.isEnabledTOTP2FA)
        assertEquals(secret, backend.account(10)!!.totpSecret)
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
