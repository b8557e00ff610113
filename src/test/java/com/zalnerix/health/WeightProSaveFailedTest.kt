/*
 * Checks the body composition analysis when a save fails and is then retried. First the stub
 * backend is stopped and Save is pressed. The generic error must appear while the weighing's
 * values stay on screen and the activity stays open. The backend is then restarted and Save
 * pressed again. This time the screen finishes and exactly one weighing is stored, so the failed
 * attempt left nothing behind.
 */
package com.zalnerix.health

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.screens.ActionWeightDetailsPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.weighingOpened
import testing.waitForText

/**
 * A body composition weighing whose save never reaches the backend shows the generic error on its analysis,
 * which stays open; saved again once the backend answers, it is kept and the analysis closes.
 */
@RunWith(RobolectricTestRunner::class)
class WeightProSaveFailedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aFailedSaveShowsTheErrorAndCanBeSavedAgain() {
        val weighScreen = weighingOpened(backend, ActionWeightDetailsPro(WeightDataPro(60f, "2025-05-06T07:45:00Z", bodyFatPercentage = 33f,
            muscleMass = 38.5f, imc = 22f, gender = 1, age = 30, height = 165)), eva = true)
        // The test waits until the analysis shows the muscle mass, so that Save is pressed only
        // once the screen is drawn.
        compose.waitForText("38.5 kg")

        // With the backend stopped, the request cannot be answered.
        backend.stop()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) {
            // The failure is delivered on the main looper, and the error on Compose's frames, so
            // each check runs both.
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }
        compose.onNodeWithText("38.5 kg").assertExists()
        // A failed save must not close the analysis, because the retry below reuses this same
        // screen.
        assertFalse(weighScreen.get().isFinishing)

        backend.start()
        // The retry goes through the same Save button, with no reopening.
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); weighScreen.get().isFinishing }
        // single() fails if the first attempt had also stored a weighing, so exactly one must
        // exist.
        assertEquals(60.0, backend.weighings(11).single().weight, 0.0)
    }
}
