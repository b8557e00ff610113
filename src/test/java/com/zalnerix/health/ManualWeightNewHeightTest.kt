/*
 * Opens the manual form with a stored height of 170 and submits 172 with a weight. Once the first
 * form is gone, it checks the stored weighing and then opens a fresh form to read the height it
 * starts with.
 */
package com.zalnerix.health

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnManualWeightForm
import testing.openManualWeightForm
import testing.Device

/**
 * A height given with a manual weighing becomes the member's height: the next form starts with it.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightNewHeightTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aNewHeightIsTheNextFormsHeight() {
        val (first, binding) = anaOnManualWeightForm(backend, 170.0)
        assertEquals("170", binding.etHeightInternacionalInformation.text.toString())
        binding.etHeightInternacionalInformation.setText("172")
        binding.etHealthWeightInformation.setText("72.5")
        binding.submitButton.performClick()
        // The form's view becomes null once it closes after the send. Reading the backend before
        // that could find no weighing.
        Device.idleUntil { first.view == null }
        assertEquals(172.0, backend.weighings(10).single().height, 0.0)

        // openManualWeightForm returns a pair; its second element is the new form's binding.
        val next = openManualWeightForm().second
        assertEquals("172", next.etHeightInternacionalInformation.text.toString())
    }
}
