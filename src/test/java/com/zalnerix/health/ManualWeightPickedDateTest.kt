package com.zalnerix.health

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import databinding.forms.FormBinding
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J26: a day picked in the manual form's date picker fills the date in the center's format and the weighing is sent
 * on that day.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightPickedDateTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPickedDayIsTheWeighingsDate() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val form = host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
        val binding = DataBindingUtil.bind<FormBinding>(form.requireView())!!

        binding.nameInput.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusMonths(2).withDayOfMonth(3)
        // (The picker's months count from 0.)
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shown = "03/%02d/%d".format(day.monthValue, day.year)
        Device.idleUntil { binding.nameInput.text.toString() == shown }
        assertEquals(shown, binding.nameInput.text.toString())
        binding.etHealthWeightInformation.setText("70")
        binding.submitButton.performClick()

        Device.idleUntil { form.view == null }
        assertEquals(day.toString(), backend.weighings(10).single().date)
    }
}
