package com.Zaltalin.TgApp

import android.view.View
import com.zalnerix.login.activity.MainStepsSignUpActivity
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
import testing.openSignUpTab

/**
 * J04: a sign-up whose e-mail check the backend never gets toasts the default error and gives the form back; sent again
 * once the backend answers, the sign-up steps open.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aSignUpTheBackendNeverGetsIsSentAgain() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val (activity, signUp) = openSignUpTab()
        val form = signUp.binding
        form.emailField.setText("nuria@example.com")
        form.addressField.setText("Nuria")
        form.phoneField.setText("Vidal")
        form.countryField.setText("abc12345")
        form.zipField.setText("600111222")
        backend.stop()
        form.submitButton.performClick()
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, form.formContainer.visibility)
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        backend.start()
        form.submitButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(mapOf("nuria@example.com" to 1), backend.pendingSignUps())
        assertEquals(MainStepsSignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
