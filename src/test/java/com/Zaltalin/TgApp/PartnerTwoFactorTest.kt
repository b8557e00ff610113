/*
 * Links an authenticator to account 10 and logs in through the partner form. The test expects a
 * Verify step before any session exists, and the code computed from the linked secret then
 * completes the login. Totp.code derives the code from the same secret the backend returned, so
 * the test and the backend agree on it when it is sent.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device
import testing.partnerLoginTyped

/** A partner member whose account has two-step login gives the authenticator's code after the partner login. */
@RunWith(RobolectricTestRunner::class)
class PartnerTwoFactorTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theCodeOfTheAuthenticatorOpensHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val secret = backend.linkAuthenticator(10)
        val (main, _) = compose.partnerLoginTyped("secret12")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        // The wait gives up after 10 000 ms. assertExists throws while Verify is absent, and
        // runCatching turns that into false so the wait keeps polling.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Verify").assertExists() }.isSuccess }
        // Account 10 has no token yet: while an authenticator is linked, the password alone does
        // not log in.
        assertEquals(emptyList<String>(), backend.activeTokens(10))

        // The code field of the validate-access dialog, over the partner form's two fields.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // After the code, account 10 holds exactly one token, and it is the one saved in prefs.
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
