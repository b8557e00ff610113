package com.zalnerix.health

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.openImperialManualWeightForm

/**
 * At a center that measures in feet and pounds the manual form checks the weight, the muscle mass and the
 * height in the kilograms and centimetres it accepts, and gives each range in pounds under its field; nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightImperialRangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun valuesOutOfRangeShowThePoundRanges() {
        val (_, binding) = openImperialManualWeightForm(backend)

        // 450 lb is 204.1 kg (above 200.9), 400 lb of muscle 181.4 kg (above 149.9), 3.1 ft 95 cm (below 100).
        binding.etHealthWeightInformation.setText("450")
        binding.etHealthMuscleMassInformation.setText("400")
        binding.etHealthHeightFeetInformation.setText("3")
        binding.etHealthHeightInchesInformation.setText("1")
        binding.submitButton.performClick()

        assertEquals("The value must be between 2.21 and 442.9", binding.postalLayout.error?.toString())
        assertEquals("The value must be between 2.21 and 330.5", binding.addressLayout.error?.toString())
        assertEquals("Invalid height", binding.passwordLayout.error?.toString())
        assertEquals(0, backend.requestsTo("/api/members/10/weight/manual").size)
    }
}
