/*
 * Checks that picking an account with a linked authenticator asks for its one-time code before the
 * session starts. The setup matches the blocked-account case: two centers and one login owning
 * account 10 at center 1 and account 11 at center 2. Here linkAuthenticator(11) returns a secret
 * instead of a device block. After the Center Two row is picked and confirmed, a Compose screen
 * with "Verify" appears. The code computed from that secret is typed and verified. The test then
 * expects account 11 in LoginPrefs, the stored access token to be the backend's only active token
 * for 11, and HomeActivity started.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.login.fragment.AccountSelectorFragment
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
import testing.firstIn
import testing.loginForm
import testing.rowOf
import testing.waitForText

/** Of the accounts a login lists, the one picked with two-step login asks its code before it becomes the session. */
@RunWith(RobolectricTestRunner::class)
class SelectorTwoFactorTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun thePickedAccountWithTwoStepLoginAsksItsCode() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))
        val secret = backend.linkAuthenticator(11)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccountSelectorFragment)?.view != null }

        val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
        rowOf(waitForText(firstIn<RecyclerView>(selector.requireView())!!, "Center Two")).performClick()
        firstIn<CustomButton>(selector.requireView())!!.performClick()
        // assertExists throws while "Verify" is absent; runCatching turns that into false, so
        // waitUntil keeps polling for up to 10 000 ms instead of failing on the first check.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Verify").assertExists() }.isSuccess }
        // The code is computed just before it is entered, so it is the one for the current time
        // step; performTextReplacement overwrites whatever the first text-accepting node held.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        // The Compose clock is advanced one frame on each check, so the screen's pending work
        // keeps moving while the test waits for the next activity.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(activity).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(11, prefs.getIdSocio())
        // Comparing with a one-element list also requires that exactly one token is active for
        // account 11, the one the app stored.
        assertEquals(backend.activeTokens(11), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
