/*
 * Checks that the weight history's measure tabs swap what the list shows. After the weight list
 * has loaded, picking Body fat shows that measure's value and drops the weight. Picking Muscle
 * mass then drops the body fat in turn.
 */
package com.zalnerix.health

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Weighing
import testing.AppRule
import testing.logIn
import testing.waitForText

/** The weight history's tabs: picking a measure lists the weighings' values of that measure. */
@RunWith(RobolectricTestRunner::class)
class WeightHistoryTabsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPickedTabListsThatMeasure() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        // The single weighing has 72.5 kg of weight, 19.4 of body fat and 36 of muscle, and each
        // tab should show one of these values.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).weighings +=
            Weighing("2025-03-10", 72.5, 170.0, 25.1, 19.4, 36.0)
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(WeightHistoryActivity::class.java).setup()
        compose.waitForText("72.5 kg")
        compose.onNodeWithText("Body fat").performClick()
        // The body fat value shows as "19.4%", with no space before the sign.
        compose.waitForText("19.4%")
        // Each tab replaces the list, so the weight row must be gone rather than listed beside the
        // new measure.
        compose.onNodeWithText("72.5 kg").assertDoesNotExist()
        compose.onNodeWithText("Muscle mass").performClick()
        compose.waitForText("36 kg")
        compose.onNodeWithText("19.4%").assertDoesNotExist()
    }
}
