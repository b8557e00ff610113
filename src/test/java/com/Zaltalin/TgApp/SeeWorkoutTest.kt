package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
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
 * A self-assigned workout tapped in the list opens in SeeWorkoutActivity with its exercises from
 * the stand-in; finishing it opens the session's feedback (SaveWorkoutSessionActivity), where the
 * member rates it (the workout validated with the rating) and keeps it as their own workout under a new
 * name, which the stand-in stores.
 */
@RunWith(RobolectricTestRunner::class)
class SeeWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberDoesASelfAssignedWorkoutAndKeepsItAsTheirOwn() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val core = backend.selfAssigned.addWorkout(1, "Core blast", listOf("Core"))
        backend.selfAssigned.addExercise(core, "Plank", 3)
        backend.selfAssigned.addExercise(core, "Crunch", 4)
        logIn("ana@example.com", "secret12")

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
        compose.waitForText("Core blast")
        compose.onNodeWithText("Core blast").performClick()
        compose.waitForIdle()
        val seeIntent = shadowOf(list).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, seeIntent.component?.className)

        val see = Robolectric.buildActivity(SeeWorkoutActivity::class.java, seeIntent).setup().get()
        compose.waitForText("Crunch")
        compose.onNodeWithText("Plank").assertExists()
        compose.onNodeWithText("Finish workout").performClick()
        compose.waitForIdle()
        val sessionIntent = shadowOf(see).nextStartedActivityForResult.intent
        assertEquals(SaveWorkoutSessionActivity::class.java.name, sessionIntent.component?.className)

        val session = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, sessionIntent).setup().get()
        compose.waitForText("How satisfied are you with the workout?")
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("My core")
        // The see-workout screen under it has its own "Save" (the member may edit the workout).
        compose.onAllNodesWithText("Save").onLast().performClick()
        // The saved session (the rating, then the workout kept) closes the feedback screen with WORKOUT_SAVED
        // (each answer reaches the screen through the main looper, which compose's wait alone does not run).
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }
        assertEquals(true, shadowOf(session).resultIntent.getBooleanExtra("WORKOUT_SAVED", false))

        val own = backend.selfAssigned.ownWorkouts(ana).single()
        assertEquals("My core", own.name)
        assertEquals(listOf("Plank" to 3, "Crunch" to 4), own.exercises)
        assertEquals(listOf(ana.idUser to 4), core.sessions)
        assertEquals(1, backend.requestsTo("/api/customer/shared-workouts/${core.id}").size)
        assertEquals(1, backend.requestsTo("/api/customer/my-workouts/${core.id}").size)
    }
}
