/*
 * Checks how a serie's weight is shown, entered and refused in the serie editor. Both tests build
 * one squat serie of 40 kg with an execution, then take the weight editor from serieWeightOf.
 * Clicking the editor's image view once opens the field for editing, and clicking it again
 * confirms the value. The first test turns pounds on for the center, while the second leaves it
 * off and tests only the length limit.
 */
package com.zalnerix.training

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn
import testing.serieWeightOf

/**
 * At a center that measures in pounds, a serie's weight shows in pounds (SerieEditorHelper.formatWeight) and
 * the weight the member types in pounds is kept in kilograms (ClickActionListener kind 2's confirm); one of more
 * than seven whole digits is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SerieImperialTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aSeriesWeightIsShownAndTypedInPounds() {
        backend.addCenter(1, "Center One").apply { imperial = true; permissions += "canMemberEditWorkout" }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val squat = training.exercise("Squat", 3, "12", 40.0, 90)
        val serie = training.addSerie(squat, "2026-03-04T10:00:00", 40.0, "12", 90)
        training.addSession(routine, 1, 1, "00:45:00", squat)
        training.addExecution(10, routine, squat, "2026-03-04T10:30:00Z")
        logIn("ana@example.com", "secret12")

        val (_, weight) = serieWeightOf("Squat")
        // At about 2.2046 lb per kg, 40 kg gives 88.18, shown to two decimals with the unit.
        assertEquals("88.18 lb", weight.inputField.text.toString())
        weight.imageView.performClick()
        weight.inputField.setText("100")
        // Confirming 100 lb stores it in kilograms: 100 / 2.2046 ≈ 45.36.
        weight.imageView.performClick()
        // The save reaches the backend asynchronously, so the test waits until the serie's stored
        // weight moves off its starting 40.
        Device.idleUntil { serie.weight != 40.0 }

        assertEquals(45.36, serie.weight, 0.01)
        // The check uses startsWith because the shown text may carry decimals or a unit after the
        // 100. The message prints the actual text if it fails.
        assertTrue(weight.inputField.text.toString(), weight.inputField.text.startsWith("100"))
    }

    @Test
    fun aWeightOfEightWholeDigitsIsRefused() {
        backend.addCenter(1, "Center One").apply { permissions += "canMemberEditWorkout" }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val squat = training.exercise("Squat", 3, "12", 40.0, 90)
        training.addSerie(squat, "2026-03-04T10:00:00", 40.0, "12", 90)
        training.addSession(routine, 1, 1, "00:45:00", squat)
        training.addExecution(10, routine, squat, "2026-03-04T10:30:00Z")
        logIn("ana@example.com", "secret12")

        val (_, weight) = serieWeightOf("Squat")
        weight.imageView.performClick()
        // This value has eight whole digits, one more than the limit.
        weight.inputField.setText("10000000")
        weight.imageView.performClick()

        assertEquals(View.VISIBLE, weight.tvEditSerieError.visibility)
        // Because the field is still enabled, the refused value left the editor open instead of
        // confirming it.
        assertTrue(weight.inputField.isEnabled)
    }
}
