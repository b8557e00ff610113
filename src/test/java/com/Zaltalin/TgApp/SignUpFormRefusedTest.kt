/*
 * Fills the sign-up form with an e-mail that has no domain suffix and submits it. After the e-mail
 * field's error appears, the test checks that the country field carries no error, the form stays
 * visible, no sign-up is pending at the backend and no steps activity starts.
 */
package com.Zaltalin.TgApp

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.login.access.SignUpFragment
import com.zalnerix.login.fragment.SignUpLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device

/**
 * The sign-up form marks a malformed e-mail and checks nothing at the server (the password's format is
 * not checked: this build's login_classic_form_enabled is true).
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFormRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aMalformedEmailIsMarkedAndNothingIsChecked() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SignUpLoginFragment }
        val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
        tabs.binding.tabs.getTabAt(1)!!.select()
        val signUp = { tabs.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull { it.view != null } }
        // Only a selected center is waited for here, not a prefilled firstNameField as in the
        // other sign-up tests.
        Device.idleUntil { signUp()?.selectedCenter != null }

        val form = signUp()!!.binding
        // nuria@example has nothing after a dot in its domain part, which is the case the e-mail
        // error reports.
        form.emailField.setText("nuria@example")
        form.addressField.setText("Nuria")
        form.phoneField.setText("Vidal")
        form.countryField.setText("abcdefgh")
        form.zipField.setText("600111222")
        // Submit is enabled before the click, so the refusal comes from the check run on submit,
        // not from a disabled button.
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        Device.idleUntil { form.emailLayout.error != null }

        assertEquals("Please enter a valid email", form.emailLayout.error.toString())
        assertNull(form.countryLayout.error)
        assertEquals(View.VISIBLE, form.formContainer.visibility)
        // An empty pendingSignUps map together with no started activity shows that the refusal
        // stopped the flow before any sign-up reached the backend.
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
