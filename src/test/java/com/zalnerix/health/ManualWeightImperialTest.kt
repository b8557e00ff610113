package com.zalnerix.health

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.openImperialManualWeightForm

/**
 * At a center that measures in feet and pounds the manual weight form shows the stored height in feet
 * and sends the weighing in centimetres and kilograms.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightImperialTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun feetInchesAndPoundsReachTheBackendInCentimetresAndKilograms() {
        val (form, binding) = openImperialManualWeightForm(backend)

        // The height fields hold feet as "a.b": 170 cm is 5.58 ft.
        assertEquals("5", binding.etHealthHeightFeetInformation.text.toString())
        assertEquals("58", binding.etHealthHeightInchesInformation.text.toString())
        // She measures 5.9 ft now: 179.8 cm, rounded up as the app's other height inputs do.
        binding.etHealthHeightInchesInformation.setText("9")
        binding.etHealthWeightInformation.setText("160")
        binding.submitButton.performClick()

        assertNull(binding.passwordLayout.error)
        Device.idleUntil { form.view == null }
        val weighing = backend.weighings(10).single()
        assertEquals(72.57, weighing.weight, 0.01)
        assertEquals(180.0, weighing.height, 0.0)
    }
}
