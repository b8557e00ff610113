/*
 * Opens the self-assigned list while the backend answers, stops the backend, taps a workout and
 * builds the see-workout screen from the intent the list started. The workout's load then fails.
 * The test checks that the screen shows the error text, with neither the empty-list message nor
 * the exercise, and that the list activity is finishing.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * A workout tapped in the self-assigned list while the backend can't be reached: its load fails
 * (WorkoutDetailsState's error state) and the see-workout screen shows the error, not an empty workout; the list
 * closed as the workout opened (SeeWorkoutActivity's CLOSE_ROUTINE_ACTIVITY broadcast, ConnectivityBroadcastReceiver 17).
 */
@RunWith(RobolectricTestRunner::class)
class SeeWorkoutUnreachableTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWorkoutThatCantBeLoadedShowsTheError() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // One center workout with one exercise, Row; that name must not show once the load fails.
        val core = backend.selfAssigned.addWorkout(1, "Core blast")
        backend.selfAssigned.addExercise(core, "Row", 3)
        logIn("ana@example.com", "secret12")

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
        compose.waitForText("Core blast")
        // Stopped after the list has shown the workout, so only the see-workout screen's load
        // meets the unreachable backend.
        backend.stop()
        compose.onNodeWithText("Core blast").performClick()
        // Lets the tap start the next activity before its intent is read from the list's shadow.
        compose.waitForIdle()
        Robolectric.buildActivity(SeeWorkoutActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        compose.waitForText("Something went wrong. Please try again.")

        // No empty-state text, so the failed load is not shown as a workout with nothing in it.
        assertEquals(0, compose.onAllNodesWithText("No workouts yet").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("Row").fetchSemanticsNodes().size)
        // The list finished itself when the workout was opened, even though the workout then
        // failed to load.
        assertTrue(list.isFinishing)
    }
}
