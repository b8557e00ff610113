package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import com.zalnerix.center.activities.AccountSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/** A logged-in member opens the account selector and moves the session to another account. */
@RunWith(RobolectricTestRunner::class)
class AccountSelectorTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun pickedAccountBecomesTheSession() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        // The member's second profile, at another center, is added after the login.
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))

        val selector = Robolectric.buildActivity(AccountSelectorActivity::class.java).setup().get()
        compose.waitUntil(10_000) { backend.requestsTo("/api/login/change-center").isNotEmpty() }
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Center Two").assertExists() }.isSuccess }
        compose.onNodeWithText("Center Two").performClick()
        // The change runs on the main looper (device identity, settings) and the screen answers in a frame.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); selector.isFinishing }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertTrue(backend.requests.map { it.path }.toString(), selector.isFinishing)
        assertEquals(11, prefs.getIdSocio())
        assertTrue(prefs.getAccessToken() in backend.activeTokens(11))
    }
}
