/*
 * Opens the manual form and clicks the date field, which brings up a DatePickerDialog, then sets a
 * day and confirms it. It checks the text the field shows, then submits and compares the date the
 * backend stored.
 */
package com.zalnerix.health

import android.app.DatePickerDialog
import android.content.DialogInterface
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.anaOnManualWeightForm
import testing.Device

/**
 * A day picked in the manual form's date picker fills the date in the center's format and the weighing is sent
 * on that day.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightPickedDateTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPickedDayIsTheWeighingsDate() {
        val (form, binding) = anaOnManualWeightForm(backend)

        binding.nameInput.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Day 3 two months back is always a past date and exists in every month, so the
        // future-date check never fires.
        val day = LocalDate.now().minusMonths(2).withDayOfMonth(3)
        // (The picker's months count from 0.)
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Day, zero-padded month and year; for example, month 7 gives "03/07/" followed by the
        // year.
        val shown = "03/%02d/%d".format(day.monthValue, day.year)
        // The field is filled after the picker's button is handled, so the test waits for the
        // text.
        Device.idleUntil { binding.nameInput.text.toString() == shown }
        assertEquals(shown, binding.nameInput.text.toString())
        binding.etHealthWeightInformation.setText("70")
        binding.submitButton.performClick()

        Device.idleUntil { form.view == null }
        // The backend holds the date as LocalDate.toString() gives it, year-month-day.
        assertEquals(day.toString(), backend.weighings(10).single().date)
    }
}
