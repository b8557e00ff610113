/*
 * Seeds a center workout tagged "Core", a workout the member owns and two routine templates filed
 * under different objectives, then applies the Strength objective through the filter screen. The
 * filter screen is built from the list's for-result intent, and its result is handed back through
 * receiveResult before the screen is torn down. The checks then cover both tabs. The workouts tab
 * loses the tagged center workout and keeps the member's own, and the routines tab lists only the
 * Strength template.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The self-assigned list's filter by a routine objective (FilterRoutinesJob's objective branch): the routines
 * tab keeps that objective's routines; with no tag and no kind of training picked, the center's workouts go
 * (FilterWorkoutsCoroutine) and the member's own stay.
 */
@RunWith(RobolectricTestRunner::class)
class RoutineObjectiveFilterTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anObjectiveKeepsItsRoutines() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Tagged and without an owner, this center workout is the one expected to drop out of the
        // list.
        backend.selfAssigned.addWorkout(1, "Core blast", listOf("Core"))
        // Owned by the member, so it is expected to stay after the filter is applied.
        backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        // Each template is filed under the objective that addObjective returns; only this one is
        // under Strength.
        backend.selfTraining.addTemplate(backend.selfTraining.addObjective(1, "Strength", "Gain strength"), "Full body beginner")
        backend.selfTraining.addTemplate(backend.selfTraining.addObjective(1, "Mobility", "Move better"), "Easy stretch")
        logIn("ana@example.com", "secret12")

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
        compose.waitForText("Core blast")
        compose.onNodeWithContentDescription("Filter").performClick()
        // The filter is started for a result; this request's intent is reused when the result is
        // delivered below.
        val request = shadowOf(list).nextStartedActivityForResult
        val filterScreen = Robolectric.buildActivity(FilterByWorkoutsActivity::class.java, request.intent).setup()
        val filter = filterScreen.get()
        // The filter asks for the tags after a short delay on the main looper, and shows its options with them.
        compose.waitUntil(10_000) {
            // Advancing the paused looper by 50 ms on each poll lets work posted with a delay come
            // due; idle() alone runs only work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.onAllNodesWithText("Strength").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Strength").performClick()
        compose.onNodeWithText("Apply filters").performClick()
        compose.waitForIdle()
        // Delivers the filter's result code and intent to the list by hand, then destroys the
        // filter screen.
        shadowOf(list).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        filterScreen.pause().stop().destroy()

        // The filter's effect is a removal, so the wait is for the tagged workout to disappear.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Core blast").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("My legs day").assertExists()
        // Requiring a click action as well as the text picks the tab rather than any plain label
        // reading "Routines".
        compose.onNode(hasText("Routines") and hasClickAction()).performClick()
        compose.waitForText("Full body beginner")
        // Easy stretch is filed under Mobility, so none of its nodes should show.
        assertEquals(0, compose.onAllNodesWithText("Easy stretch").fetchSemanticsNodes().size)
    }
}
