/*
 * Fills the data-access form with the current password and matching new ones, then checks that the
 * backend holds the new password after one request.
 */
package com.zalnerix.settings.ui

import androidx.databinding.DataBindingUtil
import app.binding4.RegisterFormBinding
import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsOption

/** A signed-in member changes the password from the data-access settings screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun currentAndNewPasswordChangeItOnTheServer() {
        anaLoggedIn(backend)

        // The center lets its members change their password: the menu shows the data-access option.
        val host = settingsOption { it.btn7 }

        val screen = host.childFragmentManager.primaryNavigationFragment as DataAccessSettingsFragment
        // DataBindingUtil binds the fragment's existing view to get typed access to its fields.
        // The e-mail field must already hold the member's address before anything is typed.
        val form = DataBindingUtil.bind<RegisterFormBinding>(screen.requireView())!!
        assertEquals("ana@example.com", form.email.text.toString())
        form.password.setText("secret12")
        form.newPassword.setText("better34")
        form.repeatPassword.setText("better34")
        form.button.performClick()
        // The change is waited for on the backend's own record rather than on the screen, because
        // the request completes off the test's thread.
        Device.idleUntil { backend.member("ana@example.com")!!.password != "secret12" }

        // Exactly one request: the count would show a repeated send even though the stored value
        // would be the same.
        assertEquals(1, backend.requestsTo("/api/members/password-change").size)
        assertEquals("better34", backend.member("ana@example.com")!!.password)
    }
}
