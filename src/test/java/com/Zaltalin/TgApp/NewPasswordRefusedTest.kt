/*
 * Tries two invalid pairs on the new-password screen: one without digits, and one whose repetition
 * differs. Each refusal must put its error on the matching field and disable the action button,
 * and typing new text turns the button back on. No request may reach /api/members/10, and the
 * member keeps the temporary password.
 */
package com.Zaltalin.TgApp

import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.newPasswordScreen

/** The new password of a member with a temporary one is refused, unsent, when it lacks a digit or its repetition differs. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPasswordWithoutDigitsAndADifferentRepetitionAreRefused() {
        val (_, host, screen) = newPasswordScreen(backend)
        val form = screen.binding.headerLayout

        form.passwordInput.setText("abcdefgh")
        form.confirmInput.setText("abcdefgh")
        screen.binding.actionButton.performClick()
        Device.idleUntil { form.passwordLayout.error != null }
        // This error goes on the first field's layout, not on the repetition's.
        assertEquals("The password must have at least 8 characters", form.passwordLayout.error.toString())
        assertFalse(screen.binding.actionButton.isEnabled)

        // Setting new text is what enables the button again, as the next assertion checks.
        form.passwordInput.setText("newpass12")
        form.confirmInput.setText("newpass13")
        assertTrue(screen.binding.actionButton.isEnabled)
        screen.binding.actionButton.performClick()
        Device.idleUntil { form.confirmLayout.error != null }
        assertEquals("The passwords do not match", form.confirmLayout.error.toString())
        assertFalse(screen.binding.actionButton.isEnabled)

        // NewPasswordTest sees the save go to member 10's endpoint, so zero requests there shows
        // that neither attempt was sent.
        assertEquals(0, backend.requestsTo("/api/members/10").size)
        assertTrue(backend.member("ana@example.com")!!.temporaryPassword)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CreateNewPasswordFragment)
    }
}
