/*
 * Logs a two-factor member in through twoFactorCodeAsked, which returns the MainActivity and the
 * account's TOTP secret once the code screen is shown. A wrong six-digit code is sent first. It
 * must show the code error, cost exactly one request and start nothing. After the error's Accept,
 * the current code from Totp is sent and HomeActivity must start. The login preferences must then
 * hold member 10 and the one token the backend has active for that member.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device
import testing.twoFactorCodeAsked

/** A member whose account has two-factor login on logs in with the code of the authenticator. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorLoginTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun wrongCodeIsRefusedAndTheRightOneOpensHome() {
        // The login answers a temporal token only: the app asks for the authenticator's code.
        val (main, secret) = compose.twoFactorCodeAsked(backend)
        // No token exists for member 10 before the code is verified, so any token seen later comes
        // from the two-factor step.
        assertEquals(emptyList<String>(), backend.activeTokens(10))

        val right = Totp.code(secret)
        // Adding half the range and wrapping always gives a different code, and padding keeps it
        // six digits: 123456 gives 623456, and 500007 gives 000007.
        val wrong = ((right.toInt() + 500_000) % 1_000_000).toString().padStart(6, '0')
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(wrong)
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("The code is not valid").assertExists() }.isSuccess }
        // A single call to the two-factor endpoint shows the wrong code was sent once.
        assertEquals(1, backend.requestsTo("/api/2fa/login").size)
        assertNull(shadowOf(main).peekNextStartedActivity())

        compose.onNodeWithText("Accept").performClick()
        // The code is computed again instead of reusing right, because a TOTP code can roll over
        // between the two sends.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // The list must hold only the stored token, so a second active token would fail.
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
