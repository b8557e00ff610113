/*
 * Drives the login form twice against the test backend: a wrong password must end in a generic
 * toast, and after the backend blocks the device id that the first request sent, the right
 * password must end in a single-button dialog. Both attempts reach /api/login, yet no member id is
 * stored and no activity starts.
 */
package com.Zaltalin.TgApp

import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import app.result2.SingleButtonDialogFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.anaAtLoginForm

/** The login form refuses a wrong password with a message and a device blocked at the member's center with its dialog; no one is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWrongPasswordAndABlockedDeviceLogNoOneIn() {
        val (main, form) = anaAtLoginForm(backend)

        form.binding.emailField.setText("ana@example.com")
        form.binding.passwordField.setText("secret99")
        form.binding.confirmButton.performClick()
        // The toast appears only after the asynchronous login answers, so the looper is idled
        // until one exists instead of reading it at once.
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())

        // The member's center blocks the device the login came from.
        val deviceId = JsonParser.parseString(backend.requestsTo("/api/login").last().body).asJsonObject["deviceId"].asString
        backend.blockDevice(10, 1, deviceId)
        form.binding.passwordField.setText("secret12")
        form.binding.confirmButton.performClick()
        // The dialog is added to the form's child fragment manager, so the test polls there and
        // then requires exactly one such dialog.
        Device.idleUntil { form.childFragmentManager.fragments.any { it is SingleButtonDialogFragment } }
        val dialog = form.childFragmentManager.fragments.filterIsInstance<SingleButtonDialogFragment>().single()
        assertEquals("Access blocked", dialog.data.title)

        // Two requests, one per click, show that both refusals came back from the server rather
        // than being decided before sending.
        assertEquals(2, backend.requestsTo("/api/login").size)
        // -1 is the value the refusal tests expect from getIdSocio when no session was saved.
        assertEquals(-1, LoginPrefs(ApplicationProvider.getApplicationContext()).getIdSocio())
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
