package com.zalnerix.health

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Weighing
import testing.AppRule
import testing.logIn

/**
 * In the weight history a member taps a weighing and sees its details: each value the weighing
 * holds under its own label, and the bands its values fall in.
 */
@RunWith(RobolectricTestRunner::class)
class WeightDetailTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aTappedWeighingShowsItsDetails() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Ana is a woman under 40: her bands are the women's of that age.
        backend.account(10)!!.gender = 1
        val weighings = backend.account(10)!!.weighings
        weighings += Weighing("2025-01-10", 74.0, 170.0, 25.6, 21.5, 30.0)
        weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 36.0)
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(WeightHistoryActivity::class.java).setup()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("72.5 kg").assertExists() }.isSuccess }
        compose.onNodeWithText("72.5 kg").performClick()

        // The details: the weighing's date as its history row gives it (noon UTC, 13:00 in Madrid), its
        // values in the center's units (its fat as body fat, its
        // muscle as muscle mass, nothing for the values it lacks), and the bands they fall in: BMI
        // overweight, body fat low and muscle athletic for her sex and age.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("36 kg").assertExists() }.isSuccess }
        compose.onNodeWithText("Date: 10/03/2025 13:00").assertExists()
        compose.onNodeWithText("72.5 kg").assertExists()
        compose.onNodeWithText("20 %").assertExists()
        compose.onNodeWithText("25.1").assertExists()
        compose.onNodeWithText("Overweight").assertExists()
        compose.onNodeWithText("Low").assertExists()
        compose.onNodeWithText("Athletic").assertExists()
        compose.onNodeWithText("Visceral fat").assertDoesNotExist()
        compose.onNodeWithText("74 kg").assertDoesNotExist()
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/weight-history").size)
    }
}
