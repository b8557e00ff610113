/*
 * Opens the member's own workout through a shared helper and waits for its exercise to show, then
 * stops the backend and presses Save. It polls until the error text exists, idling the main looper
 * between checks. It then checks that the workout is still shown and that the request log has no
 * save.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.waitForText

/**
 * The member's own workout saved on the see-workout screen while the backend can't be reached
 * (WorkoutEditorViewModel's saveWorkout refused: isWorkoutUpdatedError): the error shows and the workout stays shown.
 */
@RunWith(RobolectricTestRunner::class)
class SeeWorkoutSaveOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSaveThatCantBeSentShowsTheError() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        logIn("ana@example.com", "secret12")

        compose.openSelfAssignedWorkout("My legs day")
        compose.waitForText("Squat")
        // Stopped only after the workout has loaded, so the load succeeds and only the save fails.
        backend.stop()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // assertExists throws while the text is missing; runCatching turns that into false, so
            // waitUntil keeps polling instead of failing on the first check.
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }

        // The exercise is still on screen after the failed save.
        compose.onNodeWithText("Squat").assertExists()
        // No request to the workout's details endpoint was recorded for the failed save.
        assertEquals(0, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
