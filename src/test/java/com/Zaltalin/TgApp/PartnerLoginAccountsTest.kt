/*
 * Seeds two accounts at two centers, fills the partner login through partnerLoginTyped and taps
 * its Compose Log in button, then expects the view-based account selector in the nav host. Picking
 * and confirming the Center Two row must store member 11 with an active token and start the home.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.login.fragment.AccountSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.partnerLoginTyped
import testing.firstIn
import testing.rowOf
import testing.waitForText

/** A partner member whose login answers accounts at two centers picks one in the account selector. */
@RunWith(RobolectricTestRunner::class)
class PartnerLoginAccountsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun severalAccountsOpenTheSelectorAndThePickedOneBecomesTheSession() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))
        // partnerLoginTyped returns the main activity and its nav host with the password already
        // typed.
        val (main, host) = compose.partnerLoginTyped("secret12")
        // Matching the text together with a click action finds the button rather than any other
        // node that reads Log in.
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        // The compose clock is advanced one frame on each check, so the Compose side keeps moving
        // while the test waits for the selector's view to exist.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); (host.childFragmentManager.primaryNavigationFragment as? AccountSelectorFragment)?.view != null }

        val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
        val list = firstIn<RecyclerView>(selector.requireView())!!
        // Both centers must be listed before the pick is made.
        waitForText(list, "Center One")
        rowOf(waitForText(list, "Center Two")).performClick()
        // The pick is confirmed with the selector's first CustomButton, and only then does the
        // test wait for the home.
        firstIn<CustomButton>(selector.requireView())!!.performClick()
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(11, prefs.getIdSocio())
        assertTrue(prefs.getAccessToken() in backend.activeTokens(11))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
