/*
 * Walks the sign-up as far as the birthday step and checks its age rule. The form is filled and
 * submitted from MainActivity, the steps activity is built from the started intent, and a gender
 * is chosen. A date three years back must then show an error and keep the step's submit disabled,
 * while a 1990 date clears the error and enables it. pickDate drives the step's date dialog for
 * each try.
 */
package com.Zaltalin.TgApp

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login.access.SignUpFragment
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.login.activity.MainStepsSignUpActivity
import com.zalnerix.login.fragment.SignUpLoginFragment
import com.zalnerix.login.fragment.StepsDateBirthdayFragment
import com.zalnerix.login.fragment.StepsGenderFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.typeNuriasSignUp
import testing.Device

/** The sign-up's birthday step refuses a child under five years (the error shows, the step can't go on) and takes an adult's date. */
@RunWith(RobolectricTestRunner::class)
class SignUpBirthdayTooYoungTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aBirthdayUnderFiveYearsAgoIsRefused() {
        backend.addCenter(1, "Center One")
        backend.openSignUp(1)
        val telephony = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setSimCountryIso("es")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SignUpLoginFragment }
        val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
        tabs.binding.tabs.getTabAt(1)!!.select()
        // The fragment is looked up anew on every call instead of being kept, returning the first
        // SignUpFragment that has a view, or null. Each idle check therefore sees whichever
        // instance is currently shown.
        val signUp = { tabs.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull { it.view != null } }
        // Typing starts only after firstNameField has been prefilled and a center is selected.
        Device.idleUntil { signUp()?.binding?.firstNameField?.text?.isNotEmpty() == true && signUp()?.selectedCenter != null }
        typeNuriasSignUp(signUp()!!.binding)
        signUp()!!.binding.submitButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Robolectric does not launch started activities by itself, so the intent is taken with
        // nextStartedActivity and the steps activity is built from it by hand.
        val steps = Robolectric.buildActivity(MainStepsSignUpActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val stepsHost = steps.supportFragmentManager.findFragmentById(R.id.fragment_container_sign_up_steps) as NavHostFragment
        Device.idleUntil { (stepsHost.childFragmentManager.primaryNavigationFragment as? StepsGenderFragment)?.view != null }
        // card_two is the gender choice that moves the steps on to the birthday step.
        stepsHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.card_two).performClick()
        Device.idleUntil { (stepsHost.childFragmentManager.primaryNavigationFragment as? StepsDateBirthdayFragment)?.view != null }
        val birthday = stepsHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val field = birthday.findViewById<TextInputLayout>(R.id.date_input_layout)
        val submit = birthday.findViewById<View>(R.id.bt_submit_data)

        // Months passed to updateDate are zero-based, so month 4 is May. With a current year N,
        // the child date is 12 May N-3 and the field reads 12/05/(N-3), under five years ago.
        val child = Calendar.getInstance().get(Calendar.YEAR) - 3
        pickDate(birthday, child, 4, 12)
        assertEquals("12/05/$child", birthday.findViewById<android.widget.TextView>(R.id.field_date).text.toString())
        assertEquals("Please enter a valid date of birth", field.error.toString())
        assertFalse(submit.isEnabled)

        // A 1990 birthday on the same day and month is old enough, so the same step clears the
        // error and enables submit without being reopened.
        pickDate(birthday, 1990, 4, 12)
        assertNull(field.error)
        assertTrue(submit.isEnabled)
    }

    /**
     * Opens the step's date dialog by tapping field_date, sets the date on the newest dialog and
     * confirms with the positive button. It then waits until the dialog is gone, so each assertion
     * after it sees the picked date.
     */
    private fun pickDate(step: View, year: Int, month: Int, day: Int) {
        step.findViewById<View>(R.id.field_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.idleUntil { !picker.isShowing }
    }
}
