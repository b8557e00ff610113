/*
 * Drives the partner login through a backend that is stopped and then started again, reading the
 * saved login prefs and the started activities after each press of Log in. AppRule supplies both
 * the Compose rule and the backend, and partnerLoginTyped leaves the form filled with the right
 * password. Only the backend's reachability changes between the two presses.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.partnerLoginTyped
import testing.waitForText

/**
 * A partner login the backend never gets marks the e-mail field (a failure without the server's message shows the
 * form's own) and logs no one in; sent again once the backend answers, the home opens.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerLoginOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPartnerLoginTheBackendNeverGetsIsSentAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val (main, _) = compose.partnerLoginTyped("secret12")
        // Stopped only after the form is typed, and with the right password, so the refusal that
        // follows comes from the unreachable backend and not from the credentials.
        backend.stop()
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitForText("Incorrect email or password")
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        // Still -1 after the failed call, against the 10 read after the retry: the lost call saved
        // no member id.
        assertEquals(-1, prefs.getIdSocio())
        assertNull(shadowOf(main).peekNextStartedActivity())

        backend.start()
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        // Each turn moves the Compose clock one frame so the login's result reaches the screen,
        // and stops once an activity has been started.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(10, prefs.getIdSocio())
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
