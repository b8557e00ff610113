/*
 * Checks both outcomes of the partner login form against the backend. A refused password leaves no
 * token and starts no activity. The corrected one is sent in the login request, saves the member's
 * id and token, opens the home and finishes the login activity. The same form stays up between the
 * two tries, so the second try only replaces the password.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.partnerLoginTyped
import testing.waitForText

/** The partner's app (custom app 3011) starts on the partner login, where its member logs in. */
@RunWith(RobolectricTestRunner::class)
class PartnerLoginTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneOpensHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val (main, _) = compose.partnerLoginTyped("secret99")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitForText("The email or the password is not correct")
        // An empty token list for account 10 shows that the wrong password got no session on the
        // backend.
        assertEquals(emptyList<String>(), backend.activeTokens(10))
        assertNull(shadowOf(main).peekNextStartedActivity())

        // The second editable field takes the new password, while the first keeps what
        // partnerLoginTyped typed.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("secret12")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        // The last login request is the one sent with the corrected password.
        val login = backend.requestsTo("/api/login").last()
        assertTrue(login.body, login.body.contains("ana@example.com") && login.body.contains("secret12"))
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // The single token the backend holds for account 10 is the one saved in prefs, so the
        // stored session is the one just issued.
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }
}
