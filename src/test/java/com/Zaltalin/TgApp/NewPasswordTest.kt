package com.Zaltalin.TgApp

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.result2.ResultDialogFragment
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.loginForm

/** J05: a member who logs in with a temporary password creates a new one before going on. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun temporaryPasswordIsReplacedThenHomeOpens() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "temp0001", temporary = true)
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("temp0001")
            confirmButton.performClick()
        }
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is CreateNewPasswordFragment }

        val screen = host.childFragmentManager.primaryNavigationFragment as CreateNewPasswordFragment
        screen.binding.headerLayout.passwordInput.setText("newpass12")
        screen.binding.headerLayout.confirmInput.setText("newpass12")
        screen.binding.actionButton.performClick()
        Device.idleUntil { resultDialog(screen)?.view != null }

        assertEquals(1, backend.requestsTo("/api/members/10").size)
        val member = backend.member("ana@example.com")!!
        assertEquals("newpass12", member.password)
        assertFalse(member.temporaryPassword)
        (resultDialog(screen)!!.binding.firstView as Button).performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun resultDialog(screen: CreateNewPasswordFragment): ResultDialogFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull()
}
