/*
 * Fills Ana's e-mail and password on the login form, stops the backend and submits. The test
 * expects the error toast, no stored member id (-1) and no started activity. It then restarts the
 * backend and presses the same button again. This time it expects member id 10 saved and the home
 * activity started, so the form must stay usable after a failed send.
 */
package com.Zaltalin.TgApp

import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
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

/** A login the backend never gets toasts the default error and logs no one in; sent again once it answers, the home opens. */
@RunWith(RobolectricTestRunner::class)
class LoginOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aLoginTheBackendNeverGetsIsSentAgain() {
        val (main, form) = anaAtLoginForm(backend)
        form.binding.emailField.setText("ana@example.com")
        form.binding.passwordField.setText("secret12")
        backend.stop()
        form.binding.confirmButton.performClick()
        // The toast is the only sign that the failed send has finished, so the test waits for it
        // before checking the prefs.
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(-1, LoginPrefs(ApplicationProvider.getApplicationContext()).getIdSocio())
        assertNull(shadowOf(main).peekNextStartedActivity())

        // The second press reuses the filled fields and the same backend account, so no new setup
        // is needed.
        backend.start()
        form.binding.confirmButton.performClick()
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(10, LoginPrefs(ApplicationProvider.getApplicationContext()).getIdSocio())
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
