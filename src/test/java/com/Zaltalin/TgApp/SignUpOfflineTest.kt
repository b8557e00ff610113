/*
 * Stops and restarts the backend around two sign-up submissions: the form's submit in the first
 * test and the terms step's Sign up in the second. Each test first checks what the app does while
 * the backend is down: nothing is pending or registered, no activity starts, and the form or the
 * terms show again. It then starts the backend and repeats the same tap to check the flow goes on.
 */
package com.Zaltalin.TgApp

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.activity.VerifyEmailActivity
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment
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
import testing.typeNuriasSignUp
import testing.Device
import testing.nuriaAtSignUpTerms
import testing.openSignUpTab

/**
 * A sign-up whose e-mail check the backend never gets toasts the default error and gives the form back; a
 * registration it never gets goes back to the terms and registers no one. Each, sent again once the backend answers,
 * goes on.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSignUpTheBackendNeverGetsIsSentAgain() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val (activity, signUp) = openSignUpTab()
        val form = signUp.binding
        typeNuriasSignUp(form)
        // The form is filled before the backend stops, so only the submit's request meets the
        // stopped server.
        backend.stop()
        form.submitButton.performClick()
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, form.formContainer.visibility)
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // The same form instance is submitted again without retyping, so its fields survived the
        // failure.
        backend.start()
        form.submitButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(mapOf("nuria@example.com" to 1), backend.pendingSignUps())
        assertEquals(MainStepsSignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRegistrationTheBackendNeverGetsIsSentAgain() {
        val steps = compose.nuriaAtSignUpTerms(backend)
        val host = steps.supportFragmentManager.findFragmentById(R.id.fragment_container_sign_up_steps) as NavHostFragment
        // terms() returns the current terms view or null, read fresh on each call so a recreated
        // fragment is seen.
        fun terms() = (host.childFragmentManager.primaryNavigationFragment as? SignUpTermsConditionsFragment)?.view
        // The view shown before the tap is kept so the wait below can require a different instance
        // by identity (!==), not merely any terms view.
        val termsShown = terms()
        backend.stop()
        compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
        // The registration step opens, fails and goes back to the terms, shown anew.
        Device.idleUntil { terms().let { it != null && it !== termsShown } }
        // The nav controller's current destination confirms the flow sits on the terms step again,
        // not on a registration step left open.
        assertEquals(R.id.signUpTermsConditionsFragment, host.navController.currentDestination?.id)
        assertNull(backend.member("nuria@example.com"))
        assertNull(shadowOf(steps).peekNextStartedActivity())

        backend.start()
        compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
        Device.idleUntil { shadowOf(steps).peekNextStartedActivity() != null }
        assertEquals(VerifyEmailActivity::class.java.name, shadowOf(steps).nextStartedActivity.component?.className)
        // The stored birthdate 1990-05-12 shows the retry sent the birthday chosen in the earlier
        // steps.
        assertEquals("1990-05-12", backend.member("nuria@example.com")!!.accounts.single().birthdate)
    }
}
