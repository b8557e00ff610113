package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.newWorkoutWithSquat
import testing.waitForStart
import testing.waitForText

/**
 * The home's training tab's add button opens the create-workout screen; an exercise picked in the bank
 * joins the new workout, finishing sends it to the stand-in as the member's own, the feedback screen names it,
 * and back on the tab the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberCreatesAWorkoutFromTheMyTrainingTab() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        // The new workout gets one exercise from the bank picker.
        val (homeScreen, createScreen) = compose.newWorkoutWithSquat()
        val create = createScreen.get()

        // Finishing sends the workout; the feedback screen names it.
        compose.onNodeWithText("Finish workout").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); backend.selfAssigned.ownWorkouts(ana).isNotEmpty() }
        val sessionIntent = compose.waitForStart(create, SaveWorkoutSessionActivity::class.java)
        assertEquals(SaveWorkoutSessionActivity::class.java.name, sessionIntent.component?.className)
        val created = backend.selfAssigned.ownWorkouts(ana).single()
        assertEquals(created.id.toString(), sessionIntent.getStringExtra("workoutId"))
        assertEquals(listOf("Squat" to 1), created.exercises)
        createScreen.pause().stop()

        val session = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, sessionIntent).setup().get()
        compose.waitForText("How satisfied are you with the workout?")
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Leg day")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }
        assertEquals("Leg day", backend.selfAssigned.ownWorkouts(ana).single().name)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/finish").size)

        // Back on the tab, the list shows the new workout.
        homeScreen.restart().resume()
        compose.waitForText("Leg day")
    }
}
