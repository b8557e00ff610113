package com.zalnerix.health

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import app.compose.screens.ActionWeightDetailsPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Weighing
import testing.AppRule
import testing.weighingOpened

/**
 * A body composition scale's weighing shows its analysis (the rows and each card's band) and, saved,
 * joins the member's weighings.
 */
@RunWith(RobolectricTestRunner::class)
class WeightProTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBodyCompositionWeighingIsAnalysedAndSaved() {
        // The body composition scale's weighing of a woman of 30 opens its analysis, as the weigh
        // screen's ActionWeightDetailsPro does.
        val weighing = WeightDataPro(60f, "2025-05-06T07:45:00Z", bodyFatPercentage = 33f, muscleMass = 38.5f, imc = 22f,
            visceralFat = 12f, basalMetabolism = 1320f, boneMass = 2.5f, percentageWater = 48f, gender = 1, age = 30, height = 165)
        val weighScreen = weighingOpened(backend, ActionWeightDetailsPro(weighing), eva = true)
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Athletic").assertExists() }.isSuccess }

        // The analysis: the weighing's date as the history shows it (in her center's zone, Madrid), the
        // scale's values, the daily calories worked out from her basal metabolism and
        // activity level, and the bands her values fall in for her sex and age (body fat over, muscle athletic).
        compose.onNodeWithText("Date: 06/05/2025 09:45").assertExists()
        compose.onNodeWithText("38.5 kg").assertExists()
        compose.onNodeWithText("1584 Kcal").assertExists()
        compose.onNodeWithText("Overweight").assertExists()
        compose.onNodeWithText("Save").performClick()

        // Saved, the weighing joins her weighings and the analysis closes.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); weighScreen.get().isFinishing }
        assertEquals(listOf(Weighing("2025-05-06", 60.0, 165.0, 22.0, 33.0, 38.5, 2.5, 48.0, 1320.0)), backend.weighings(11))
    }
}
