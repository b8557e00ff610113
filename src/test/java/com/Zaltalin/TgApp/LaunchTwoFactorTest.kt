/*
 * Seeds a member with a linked authenticator, opens MainActivity from a magic-link deep link, and
 * waits for the Compose screen that shows Verify. The test enters a TOTP code computed from the
 * secret the backend returned and taps Verify. It then checks that the stored access token is the
 * backend's only active token for account 10, and that the home activity was started.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device

/** A magic link of a member whose one account has two-step login asks its code at the start, then logs her in. */
@RunWith(RobolectricTestRunner::class)
class LaunchTwoFactorTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theLinksTwoStepAccountAsksItsCodeBeforeTheHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // The returned secret is what Totp.code turns into the current one-time code, so the
        // entered code matches the backend's check.
        val secret = backend.linkAuthenticator(10)
        val token = backend.issueMagicLinkToken("ana@example.com")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=$token"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // runCatching turns the failed assertion into false, so waitUntil keeps polling for up to
        // 10 seconds.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Verify").assertExists() }.isSuccess }
        // The first node that accepts text is taken as the code field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        // The Compose clock is stepped one frame per poll, so frame-driven work after Verify keeps
        // running while the test waits.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        // Comparing with a one-element list means the login left exactly one active token, the
        // stored one.
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
