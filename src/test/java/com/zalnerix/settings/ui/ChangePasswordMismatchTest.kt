/*
 * Fills the data-access form with the current password and two new ones that differ in their last
 * character, then presses its button. It checks that no password-change request reaches the
 * backend and that the stored password is still the old one. Passing here means nothing happened,
 * so there is no condition to wait for. Instead the test drains the main looper, sleeps, and
 * drains again, leaving any delayed work a chance to send something.
 */
package com.zalnerix.settings.ui

import androidx.databinding.DataBindingUtil
import app.binding4.RegisterFormBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import testing.AppRule
import testing.anaLoggedIn
import testing.settingsOption

/** A new password whose repetition differs is not sent; the member's password stays. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordMismatchTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aNewPasswordRepeatedWronglyIsNotSent() {
        anaLoggedIn(backend)
        val host = settingsOption { it.btn7 }
        val screen = host.childFragmentManager.primaryNavigationFragment as DataAccessSettingsFragment
        val form = DataBindingUtil.bind<RegisterFormBinding>(screen.requireView())!!
        form.password.setText("secret12")
        form.newPassword.setText("better34")
        form.repeatPassword.setText("better35")
        form.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, backend.requestsTo("/api/members/password-change").size)
        // The old password still held on the backend shows that the form kept the change back, not
        // just its request.
        assertEquals("secret12", backend.member("ana@example.com")!!.password)
    }
}
