/*
 * Logs in a member whose backend record has emailVerified cleared. It waits until
 * VerifyEmailFragment is the primary fragment of main_nav_host and has its view. Clicking the
 * binding's toolbarBindingComponent asks for the e-mail again. The test then waits for a toast,
 * checks its text and checks that the backend recorded exactly one verification e-mail, to that
 * address.
 */
package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.VerifyEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.loginForm

/** A member whose e-mail is not verified logs in, lands on the verify-email screen and has the e-mail sent again. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailResendTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theResendLinkSendsTheVerificationEmailAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("nuria@example.com", "abc12345")
        backend.addAccount("nuria@example.com", 10, "Nuria", "Vidal", listOf(1))
        // The flag is set on the record that backend.member returns, not on the account added
        // above.
        backend.member("nuria@example.com")!!.emailVerified = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("nuria@example.com")
            passwordField.setText("abc12345")
            confirmButton.performClick()
        }
        // The view must exist as well, since binding is read from the fragment right after.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? VerifyEmailFragment)?.view != null }

        (host.childFragmentManager.primaryNavigationFragment as VerifyEmailFragment).binding.toolbarBindingComponent.performClick()
        // ShadowToast reports the latest toast's text, so the wait ends at the first toast shown.
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Email sent", ShadowToast.getTextOfLatestToast())
        // The list must be exactly this one address, so a double send would fail.
        assertEquals(listOf("nuria@example.com"), backend.verificationEmails())
    }
}
