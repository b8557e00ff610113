package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.loginForm

/** J05: the new password of a member with a temporary one is refused, unsent, when it lacks a digit or its repetition differs. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPasswordWithoutDigitsAndADifferentRepetitionAreRefused() {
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
        val form = screen.binding.headerLayout

        form.passwordInput.setText("abcdefgh")
        form.confirmInput.setText("abcdefgh")
        screen.binding.actionButton.performClick()
        Device.idleUntil { form.passwordLayout.error != null }
        assertEquals("The password must have at least 8 characters", form.passwordLayout.error.toString())
        assertFalse(screen.binding.actionButton.isEnabled)

        form.passwordInput.setText("newpass12")
        form.confirmInput.setText("newpass13")
        assertTrue(screen.binding.actionButton.isEnabled)
        screen.binding.actionButton.performClick()
        Device.idleUntil { form.confirmLayout.error != null }
        assertEquals("The passwords do not match", form.confirmLayout.error.toString())
        assertFalse(screen.binding.actionButton.isEnabled)

        assertEquals(0, backend.requestsTo("/api/members/10").size)
        assertTrue(backend.member("ana@example.com")!!.temporaryPassword)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CreateNewPasswordFragment)
    }
}
