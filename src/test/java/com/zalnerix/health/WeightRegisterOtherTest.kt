package com.zalnerix.health

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Weighing
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * A weighing's details, opened from the weight history, offer to register another weighing by hand:
 * their register-other opens the manual weight form. Its own class: the history's koinViewModel keeps the
 * first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class WeightRegisterOtherTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWeighingsRegisterOtherOpensTheManualForm() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.account(10)!!.weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 36.0)
        logIn("ana@example.com", "secret12")

        val history = Robolectric.buildActivity(WeightHistoryActivity::class.java).setup().get()
        compose.waitForText("72.5 kg")
        compose.onNodeWithText("72.5 kg").performClick()
        compose.waitForText("Register manually")
        compose.onNodeWithText("Register manually").performClick()

        assertEquals(ManualRegisterWeightActivity::class.java.name, shadowOf(history).nextStartedActivity.component?.className)
    }
}
