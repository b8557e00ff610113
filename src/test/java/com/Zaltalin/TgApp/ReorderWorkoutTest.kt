/*
 * Reorders a self-assigned workout across two activities. The see-workout screen starts
 * ReorderableWorkoutActivity for a result, and the test builds it from the captured intent. It
 * then drags a row, runs the reorder bar's Save and hands the result back to the first screen by
 * hand with receiveResult. The reorder screen is torn down before the first screen saves, and the
 * assertions read the stub backend's workout and its request log.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRule
import testing.Device
import testing.drag
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.waitForText

/**
 * The member opens their own workout, reorders it from the see-workout screen's bar
 * (ReorderableWorkoutActivity: a row dragged below the next one) and saves the workout in its new order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the list's header row and its rows all on screen, so the drag stays inside the list
class ReorderWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberDragsAnExerciseBelowTheNextAndSavesTheOrder() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        // Squat goes in before Lunge, so a successful drag must invert them.
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        backend.selfAssigned.addExercise(legs, "Lunge", 5)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        compose.waitForText("Lunge")
        // The see screen's own Save id is kept so that the reorder bar's Save, a second node with
        // the same text, can be told apart later.
        val seeSave = compose.onAllNodesWithText("Save").fetchSemanticsNodes().single().id
        compose.onNodeWithContentDescription("Reorder").performClick()
        compose.waitForIdle()
        val reorderIntent = shadowOf(see).nextStartedActivityForResult.intent
        assertEquals(ReorderableWorkoutActivity::class.java.name, reorderIntent.component?.className)

        val reorder = Robolectric.buildActivity(ReorderableWorkoutActivity::class.java, reorderIntent).setup()
        val rows = reorder.get().findViewById<RecyclerView>(R.id.reorder_workout_list)
        // Row 0 is the header, so rows 1 and 2 are Squat and Lunge. The drag needs row 2 laid out
        // with a real height to compute its target.
        Device.idleUntil { (rows.findViewHolderForAdapterPosition(2)?.itemView?.height ?: 0) > 0 }
        // Moving row 1 (Squat) below row 2 (Lunge) gives the order Lunge, Squat.
        drag(rows, 1, 2)
        // The reorder bar's Save (shown once the order changed), run through its own click action: touch
        // input does not reach the second window here.
        Device.idleUntil { compose.onAllNodesWithText("Save").fetchSemanticsNodes().size == 2 }
        val save = compose.onAllNodesWithText("Save").fetchSemanticsNodes().first { it.id != seeSave }
        compose.runOnUiThread { save.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()
        val result = shadowOf(reorder.get())
        // The reorder screen's result code and intent are passed to the see screen by hand, as if
        // it had returned.
        shadowOf(see).receiveResult(reorderIntent, result.resultCode, result.resultIntent)
        // Destroying the reorder screen removes its Save node, so only one "Save" is left for the
        // lookup on the later line.
        reorder.pause().stop().destroy()
        // Comparing the two rows' top bounds confirms that the returned order was applied on
        // screen before saving.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Lunge").fetchSemanticsNodes().single().boundsInRoot.top <
                compose.onAllNodesWithText("Squat").fetchSemanticsNodes().single().boundsInRoot.top
        }
        compose.onNodeWithText("Save").performClick()
        // Polls legs.exercises while holding the monitor of backend.selfAssigned, until the saved
        // order shows Lunge first.
        compose.waitUntil(10_000) { synchronized(backend.selfAssigned) { legs.exercises.firstOrNull()?.first == "Lunge" } }

        assertEquals(listOf("Lunge" to 5, "Squat" to 3), legs.exercises)
        // A single details request means the new order was saved once.
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
