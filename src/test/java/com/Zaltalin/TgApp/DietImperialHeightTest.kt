package com.Zaltalin.TgApp

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.dietFormShown
import testing.Device

/**
 * At a center that measures in feet and pounds the diet form fills the stored height as feet "a.b" and sends
 * it, with the weight in pounds, in centimetres and kilograms.
 */
@RunWith(RobolectricTestRunner::class)
class DietImperialHeightTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theFilledHeightInFeetIsSentInCentimetres() {
        val form = dietFormShown(backend, imperial = true, height = 170.0)
        // 170 cm is 5.58 ft: the feet field and the one after the point.
        assertEquals(listOf("5", "58"), listOf(form.phoneInput.text.toString(), form.addressInput.text.toString()))
        form.cityInput.setText("176")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.actionButton.performClick()

        Device.idleUntil { backend.diets.plan(10) != null }
        val plan = backend.diets.plan(10)!!
        // 5.58 ft is 170.08 cm, rounded up as the app's other feet inputs read it; 176 lb is 79.83 kg.
        assertEquals(171, plan.height)
        assertEquals(79.83, plan.weight, 0.01)
    }
}
