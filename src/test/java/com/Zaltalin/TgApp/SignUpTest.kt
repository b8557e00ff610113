/*
 * Covers the sign-up at the backend from four sides. The first test types the form, checks the
 * intent handed to MainStepsSignUpActivity, drives its gender, birthday and terms steps and
 * inspects the created member. The other tests cover a refused registered e-mail, choosing one of
 * several centers, and the verify-email screen reacting to resumes. Started activities are taken
 * from the starting activity's shadow and built by hand.
 */
package com.Zaltalin.TgApp

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import com.zalnerix.login.activity.MainStepsSignUpActivity
import com.zalnerix.login.activity.VerifyEmailActivity
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment
import com.zalnerix.login.fragment.StepsDateBirthdayFragment
import com.zalnerix.login.fragment.StepsGenderFragment
import com.zalnerix.login.fragment.VerifyEmailFragment
import testing.loginForm
import testing.typeNuriasSignUp
import org.junit.Rule
import org.robolectric.shadows.ShadowDialog
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login.access.SignUpFragment
import app.result2.ObligationDialogFragment
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.openSignUpTab
import testing.rowOf
import testing.waitForText
import app.register.ui.CentersFragment

/**
 * A new user fills the sign-up form (choosing the center where several are open), the e-mail is
 * checked, and the sign-up steps register the new member; the verify-email screen goes on once the
 * address is verified.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun signUpFormAndStepsRegisterTheNewMember() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val telephony = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        // The SIM country is set to es before the form opens; the form then shows "+34" in
        // firstNameField.
        shadowOf(telephony).setSimCountryIso("es")
        val (activity, signUp) = openSignUpTab()

        val form = signUp.binding
        assertEquals(View.VISIBLE, form.formContainer.visibility)
        assertEquals("+34", form.firstNameField.text.toString())
        typeNuriasSignUp(form)
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        // Waiting for the started activity also waits out the e-mail check, whose pending entry is
        // asserted next.
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // pendingSignUps maps the checked e-mail to its center id. It holds 1 here and is emptied
        // again once registration finishes at the end of the test.
        assertEquals(mapOf("nuria@example.com" to 1), backend.pendingSignUps())
        val steps = shadowOf(activity).nextStartedActivity
        assertEquals("com.zalnerix.login.activity.MainStepsSignUpActivity", steps.component?.className)
        val data = steps.getParcelableExtra("registerData", RegisterData::class.java)!!
        // The mobile handed on is "+34 600111222": the prefilled prefix, a space, then the typed
        // number.
        assertEquals(listOf("nuria@example.com", "abc12345", "+34 600111222"), listOf(data.email, data.password, data.mobile))
        // centerToken carries the center the form had selected, here id 1.
        assertEquals(1, steps.getParcelableExtra("centerToken", CenterRegisterInfo::class.java)!!.id)

        // The steps: gender, birthday (the height step is off) and the terms, then the registration.
        val stepsActivity = Robolectric.buildActivity(MainStepsSignUpActivity::class.java, steps).setup().get()
        val stepsHost = stepsActivity.supportFragmentManager.findFragmentById(R.id.fragment_container_sign_up_steps) as NavHostFragment
        Device.idleUntil { (stepsHost.childFragmentManager.primaryNavigationFragment as? StepsGenderFragment)?.view != null }
        stepsHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.card_two).performClick()
        Device.idleUntil { (stepsHost.childFragmentManager.primaryNavigationFragment as? StepsDateBirthdayFragment)?.view != null }
        val birthday = stepsHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        birthday.findViewById<View>(R.id.field_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based here, so (1990, 4, 12) is 12 May 1990 and is stored as 1990-05-12.
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Submit is waited for rather than clicked at once, because the step enables it only once
        // the picked date passes its age check.
        Device.idleUntil { birthday.findViewById<View>(R.id.bt_submit_data).isEnabled }
        birthday.findViewById<View>(R.id.bt_submit_data).performClick()
        Device.idleUntil { (stepsHost.childFragmentManager.primaryNavigationFragment as? SignUpTermsConditionsFragment)?.view != null }
        // Only the first toggle is switched on; the account later shows acceptedLopd true and
        // wantNotifications false.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNode(hasText("Sign up") and hasClickAction()).performClick()
        Device.idleUntil { shadowOf(stepsActivity).peekNextStartedActivity() != null }

        assertEquals(VerifyEmailActivity::class.java.name, shadowOf(stepsActivity).nextStartedActivity.component?.className)
        // The steps activity finishes itself as it hands over to the verify screen.
        assertTrue(stepsActivity.isFinishing)
        val account = backend.member("nuria@example.com")!!.accounts.single()
        // The fields come from every step: the name from the form, gender 1 after card_two, the
        // birthdate from the picker and the two consent flags from the terms toggles.
        assertEquals(listOf<Any>("Nuria", "Vidal", 1, "1990-05-12", true, false), listOf(account.name, account.lastname, account.gender, account.birthdate, account.acceptedLopd, account.wantNotifications))
        assertEquals("abc12345", backend.member("nuria@example.com")!!.password)
        // The pending entry is cleared once the member exists.
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
    }

    @Test
    fun aRegisteredEmailIsRefusedWithADialog() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        backend.addUser("ana@example.com", "secret12")
        val (activity, signUp) = openSignUpTab()
        signUp.binding.emailField.setText("ana@example.com")
        signUp.binding.countryField.setText("abc12345")
        signUp.binding.submitButton.performClick()
        // The wait polls for the dialog by its tag, since it only arrives after the e-mail check
        // answers.
        Device.idleUntil { signUp.childFragmentManager.findFragmentByTag("EMAIL_IN_USED") != null }

        assertTrue(signUp.childFragmentManager.findFragmentByTag("EMAIL_IN_USED") is ObligationDialogFragment)
        assertEquals(emptyMap<String, Int>(), backend.pendingSignUps())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun severalCentersLetTheUserChooseOne() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.openSignUp(1)
        backend.openSignUp(2)
        val (activity, signUp) = openSignUpTab()

        // noteField opens the center chooser, which is added under the SIGN_UP_SELECTOR_CENTER
        // tag.
        signUp.binding.noteField.performClick()
        Device.idleUntil { (signUp.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as? CentersFragment)?.view != null }
        val centers = signUp.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as CentersFragment
        rowOf(waitForText(centers.binding2.resultList, "Center Two")).performClick()
        // Saving writes the choice into noteField, and the form then submits with center 2.
        centers.binding2.saveButton.performClick()
        assertEquals("Center Two", signUp.binding.noteField.text.toString())
        typeNuriasSignUp(signUp.binding)
        signUp.binding.submitButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // Both the pending entry and the intent's centerToken carry 2, showing the chosen center,
        // not the first one, reached the backend and the steps.
        assertEquals(mapOf("nuria@example.com" to 2), backend.pendingSignUps())
        assertEquals(2, shadowOf(activity).nextStartedActivity.getParcelableExtra("centerToken", CenterRegisterInfo::class.java)!!.id)
    }

    @Test
    fun theVerifyEmailScreenWaitsForTheVerifiedAddress() {
        backend.addCenter(1, "Center One")
        backend.addUser("nuria@example.com", "abc12345")
        backend.addAccount("nuria@example.com", 10, "Nuria", "Vidal", listOf(1))
        // emailVerified is cleared after the account is added, so login succeeds but lands on
        // VerifyEmailFragment.
        backend.member("nuria@example.com")!!.emailVerified = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("nuria@example.com")
            passwordField.setText("abc12345")
            confirmButton.performClick()
        }
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? VerifyEmailFragment)?.view != null }

        // The member comes back to the app before and after opening the verification e-mail's link.
        main.pause().resume()
        // While the address is still unverified, a resume brings up VERIFY_EMAIL_ERROR_DIALOG.
        Device.idleUntil { host.childFragmentManager.findFragmentByTag("VERIFY_EMAIL_ERROR_DIALOG") != null }
        // The address is verified between the two resumes so the second resume finds it verified;
        // verifying it before the first resume would leave the error dialog unchecked.
        backend.verifyEmail("nuria@example.com")
        main.pause().resume()
        Device.idleUntil { host.childFragmentManager.findFragmentByTag("VERIFY_EMAIL_DIALOG") != null }
        (host.childFragmentManager.findFragmentByTag("VERIFY_EMAIL_DIALOG") as app.result2.ResultDialogFragment).resultData.run {
            assertEquals(listOf("Email verified", "Your email address has been verified."), listOf(title, text1))
        }
    }
}
