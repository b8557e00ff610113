package com.zalnerix.health

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.compose.screens.ActionWeightDetailsPro
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * J26: at a center that measures in pounds a body composition scale's weighing (in kilograms) shows its masses in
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
        backend.addCenter(1, "Center One").imperial = true
        backend.addUser("eva@example.com", "secret12")
        backend.addAccount("eva@example.com", 11, "Eva", "Ruiz", listOf(1)).height = 165.0
        logIn("eva@example.com", "secret12")
        val weighScreen = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup()
        val host = weighScreen.get().supportFragmentManager.findFragmentById(R.id.fragment_container_register_weight) as NavHostFragment
        host.navController.navigate(ActionWeightDetailsPro(WeightDataPro(60f, "2025-05-06T07:45:00Z", bodyFatPercentage = 33f,
            muscleMass = 38.5f, imc = 22f, boneMass = 2.5f, gender = 1, age = 30, height = 165)))
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? WeightDetailsProFragment)?.view != null }

        compose.waitForText("132.28 lb")
        compose.onNodeWithText("84.88 lb").assertExists()
        compose.onNodeWithText("5.51 lb").assertExists()
        compose.onNodeWithText("33 %").assertExists()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); weighScreen.get().isFinishing }
        val saved = backend.weighings(11).single()
        assertEquals(listOf(60.0, 38.5, 2.5), listOf(saved.weight, saved.massMuscle, saved.massBone))
    }
}
