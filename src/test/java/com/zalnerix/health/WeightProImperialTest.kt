/*
 * Checks unit handling on the body composition analysis at an imperial center. The weighing
 * arrives in kilograms; its masses are shown in pounds, rounded to two decimals, while its
 * percentages are left as they are. Saving must still send the original kilograms, so the
 * conversion affects only the display.
 */
package com.zalnerix.health

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.screens.ActionWeightDetailsPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.weighingOpened
import testing.waitForText

/**
 * At a center that measures in pounds a body composition scale's weighing (in kilograms) shows its masses in
 * pounds and its percentages as they are; saved, the backend gets the kilograms.
 */
@RunWith(RobolectricTestRunner::class)
class WeightProImperialTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun massesShowInPoundsAndAreSavedInKilograms() {
        val weighScreen = weighingOpened(backend, ActionWeightDetailsPro(WeightDataPro(60f, "2025-05-06T07:45:00Z", bodyFatPercentage = 33f,
            muscleMass = 38.5f, imc = 22f, boneMass = 2.5f, gender = 1, age = 30, height = 165)), imperial = true, eva = true)

        // 60 kg × 2.20462 lb/kg = 132.277, shown as 132.28 lb.
        compose.waitForText("132.28 lb")
        // The muscle mass: 38.5 × 2.20462 = 84.878, shown as 84.88 lb.
        compose.onNodeWithText("84.88 lb").assertExists()
        // The bone mass: 2.5 × 2.20462 = 5.51 lb.
        compose.onNodeWithText("5.51 lb").assertExists()
        // The body fat percentage is not converted.
        compose.onNodeWithText("33 %").assertExists()
        compose.onNodeWithText("Save").performClick()
        // The save result comes back on the main looper, so the wait idles that looper on each
        // check until the screen finishes.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); weighScreen.get().isFinishing }
        val saved = backend.weighings(11).single()
        // The stored values equal the input kilograms, not values converted back from the rounded
        // pounds.
        assertEquals(listOf(60.0, 38.5, 2.5), listOf(saved.weight, saved.massMuscle, saved.massBone))
    }
}
