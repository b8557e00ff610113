package com.zalnerix.health

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.screens.ActionToWeightDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.weighingOpened
import testing.waitForText

/**
 * A scale's weighing whose save the backend refuses (the member left the center meanwhile) shows the
 * error on its details, which stay open; nothing is kept.
 */
@RunWith(RobolectricTestRunner::class)
class WeightSaveRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aRefusedSaveShowsTheErrorAndKeepsTheDetails() {
        val weighScreen = weighingOpened(backend, ActionToWeightDetails(WeightData(63.5f, bodyFat = 22.5f, muscleMass = 45f, imc = 23.25f, date = "2025-04-02T08:30:00Z"), WeightDetailsType.BASCULE))
        // The center no longer counts her among its members.
        backend.account(10)!!.centers.remove(1)
        compose.waitForText("45 kg")
        compose.onNodeWithText("Since last measurement").performClick()

        // (The refusal comes back on the main looper, the error on Compose's frames: the wait runs both.)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }
        assertEquals(1, backend.requestsTo("/api/weight/measurements").size)
        assertTrue(backend.weighings(10).isEmpty())
        // The details stay, with the weighing, for another try.
        compose.onNodeWithText("45 kg").assertExists()
        assertFalse(weighScreen.get().isFinishing)
    }
}
