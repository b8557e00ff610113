package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.waitForText

/**
 * The member opens their own workout from the self-assigned list and edits it on the see-workout
 * screen: an exercise's menu loads another exercise's sets into it (CloneLoadExercisesActivity), and
 * Save sends the workout's details, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class EditWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberLoadsAnotherExercisesSetsAndSavesTheirWorkout() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        backend.selfAssigned.addExercise(legs, "Lunge", 5)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        compose.waitForText("Lunge")
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Squat"))).performClick()
        compose.onNodeWithText("Duplicate").performClick()
        compose.waitForIdle()
        val cloneIntent = shadowOf(see).nextStartedActivityForResult.intent
        assertEquals(CloneLoadExercisesActivity::class.java.name, cloneIntent.component?.className)

        val clone = Robolectric.buildActivity(CloneLoadExercisesActivity::class.java, cloneIntent).setup()
        // Lunge's row on the see-workout screen under it (with its menu) and the one the clone screen offers.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("5 sets").fetchSemanticsNodes().size == 2 }
        // The clone screen's row (the see-workout row holds its menu button), tapped through its own click
        // action: touch input does not reach the second window here.
        val rows = compose.onAllNodes(hasText("Lunge") and hasClickAction()).fetchSemanticsNodes()
        val offered = rows.singleOrNull { row -> row.children.none { SemanticsActions.OnClick in it.config } }
            ?: error("Lunge rows: " + rows.map { row -> row.config.toString() + row.children.map { it.config } })
        compose.runOnUiThread { offered.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()
        val result = shadowOf(clone.get())
        shadowOf(see).receiveResult(cloneIntent, result.resultCode, result.resultIntent)
        clone.pause().stop().destroy()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("3 sets").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { synchronized(backend.selfAssigned) { legs.exercises.firstOrNull()?.second == 5 } }

        assertEquals(listOf("Squat" to 5, "Lunge" to 5), legs.exercises)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
