/*
 * Types a matching new password, clicks the action and waits for the result dialog. By then the
 * backend must have received one request for member 10, stored the new password and cleared the
 * temporary flag. The dialog's first view is its button, and clicking it must start the home.
 */
package com.Zaltalin.TgApp

import android.widget.Button
import app.result2.ResultDialogFragment
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.newPasswordScreen

/** A member who logs in with a temporary password creates a new one before going on. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun temporaryPasswordIsReplacedThenHomeOpens() {
        val (activity, _, screen) = newPasswordScreen(backend)
        screen.binding.headerLayout.passwordInput.setText("newpass12")
        screen.binding.headerLayout.confirmInput.setText("newpass12")
        screen.binding.actionButton.performClick()
        Device.idleUntil { resultDialog(screen)?.view != null }

        // These checks run only after the dialog appears, and by then the single request to member
        // 10's endpoint must have been made.
        assertEquals(1, backend.requestsTo("/api/members/10").size)
        val member = backend.member("ana@example.com")!!
        assertEquals("newpass12", member.password)
        assertFalse(member.temporaryPassword)
        (resultDialog(screen)!!.binding.firstView as Button).performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Null until the dialog is added, which is the state the wait above polls on.
     */
    private fun resultDialog(screen: CreateNewPasswordFragment): ResultDialogFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull()
}
