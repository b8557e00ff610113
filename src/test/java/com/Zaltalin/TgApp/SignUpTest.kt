package com.Zaltalin.TgApp

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login.access.SignUpFragment
import app.result2.ObligationDialogFragment
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.fragment.SignUpLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.Device

/** J04: a new user fills the sign-up form, the e-mail is checked and the sign-up steps open. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun signUpFormChecksTheEmailAndOpensTheSteps() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val telephony = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setSimCountryIso("es")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SignUpLoginFragment }

        val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
        tabs.binding.tabs.getTabAt(1)!!.select()
        Device.idleUntil { signUpForm(tabs)?.binding?.firstNameField?.text?.isNotEmpty() == true }

        val form = signUpForm(tabs)!!.binding
        assertEquals(View.VISIBLE, form.formContainer.visibility)
        assertEquals("+34", form.firstNameField.text.toString())
        form.emailField.setText("nuria@example.com")
        form.addressField.setText("Nuria")
        form.phoneField.setText("Vidal")
        form.countryField.setText("abc12345")
        form.zipField.setText("600111222")
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(mapOf("nuria@example.com" to 1), backend.pendingSignUps())
        val steps = shadowOf(activity).nextStartedActivity
        assertEquals("com.zalnerix.login.activity.MainStepsSignUpActivity", steps.component?.className)
        val data = steps.getParcelableExtra("registerData", RegisterData::class.java)!!
        assertEquals(listOf("nuria@example.com", "abc12345", "+34 600111222"), listOf(data.email, data.password, data.mobile))
        assertEquals(1, steps.getParcelableExtra("centerToken", CenterRegisterInfo::class.java)!!.id)
    }

    @Test
    fun aRegisteredEmailIsRefusedWithADialog() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        backend.addUser("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SignUpLoginFragment }
        val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
        tabs.binding.tabs.getTabAt(1)!!.select()
        Device.idleUntil { signUpForm(tabs)?.binding?.firstNameField?.text?.isNotEmpty() == true }

        val signUp = signUpForm(tabs)!!
        signUp.binding.emailField.setText("ana@example.com")
        signUp.binding.countryField.setText("abc12345")
        signUp.binding.submitButton.performClick()
        Device.idleUntil { signUp.childFragmentManager.findFragmentByTag("EMAIL_IN_USED") != null }

        assertTrue(signUp.childFragmentManager.findFragmentByTag("EMAIL_IN_USED") is ObligationDialogFragment)
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    private fun signUpForm(tabs: SignUpLoginFragment): SignUpFragment? =
        tabs.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull { it.view != null }
}
