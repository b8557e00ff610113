package com.zalnerix.health

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.screens.ActionToWeightDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Weighing
import testing.AppRule
import testing.weighingOpened

/**
 * A scale's weighing saved from its details reaches the backend and shows in the history.
 */
@RunWith(RobolectricTestRunner::class)
class WeightSaveTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aScaleWeighingSavedFromItsDetailsJoinsTheHistory() {
        // The scale's weighing opens its details on the weighing screen, as the weigh screen's
        // ActionToWeightDetails does.
        val weighing = WeightData(63.5f, bodyFat = 22.5f, muscleMass = 45f, imc = 23.25f, date = "2025-04-02T08:30:00Z")
        val weighScreen = weighingOpened(backend, ActionToWeightDetails(weighing, WeightDetailsType.BASCULE))
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("45 kg").assertExists() }.isSuccess }
        compose.onNodeWithText("Since last measurement").performClick()

        // The weighing reached the backend for the member's session and center.
        compose.waitUntil(10_000) { backend.weighings(10).isNotEmpty() }
        assertEquals(listOf(Weighing("2025-04-02", 63.5, 165.0, 23.25, 22.5, 45.0)), backend.weighings(10))
        val sent = backend.requestsTo("/api/weight/measurements").single().body
        assertTrue(sent.contains("\"idCentro\":1") && sent.contains("\"Peso\":63.5"))
        // Saved, the details close: the save's result comes back on the main looper, the close on Compose's
        // frames (the success state's effect), so the wait runs both.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); weighScreen.get().isFinishing }
        weighScreen.pause().stop().destroy()

        Robolectric.buildActivity(WeightHistoryActivity::class.java).setup()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("63.5 kg").assertExists() }.isSuccess }
    }
}
