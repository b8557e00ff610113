/*
 * Logs in through the partner form with a password that the backend flags as temporary. Instead of
 * an activity start, the test waits for the nav host's primary fragment to become
 * CreateNewPasswordFragment. It then types a new password there and checks the backend's member
 * record, which should hold that password and no longer flag it temporary.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.partnerLoginTyped

/** A partner member whose password is temporary is sent from the partner login to create a new one. */
@RunWith(RobolectricTestRunner::class)
class PartnerTemporaryPasswordTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theTemporaryPasswordOpensTheNewPasswordScreen() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "temp0001", temporary = true)
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val (main, host) = compose.partnerLoginTyped("temp0001")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        // Waits for the fragment's view and not just the fragment, since the binding's inputs are
        // typed into next.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); (host.childFragmentManager.primaryNavigationFragment as? CreateNewPasswordFragment)?.view != null }

        // No activity has started, so the temporary password keeps the member in the login flow
        // instead of opening the home.
        assertNull(shadowOf(main).peekNextStartedActivity())
        val screen = host.childFragmentManager.primaryNavigationFragment as CreateNewPasswordFragment
        screen.binding.headerLayout.passwordInput.setText("newpass12")
        screen.binding.headerLayout.confirmInput.setText("newpass12")
        screen.binding.actionButton.performClick()
        // The change reaches the backend only after the main looper runs, so the member record is
        // polled until its password matches.
        Device.idleUntil { backend.member("ana@example.com")!!.password == "newpass12" }
        assertEquals("newpass12", backend.member("ana@example.com")!!.password)
        assertFalse(backend.member("ana@example.com")!!.temporaryPassword)
    }
}
