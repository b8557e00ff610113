/*
 * Opens a self-assigned workout whose two exercises have different set counts, taps the first and
 * checks that the detail activity lists that exercise's own sets. The detail intent comes from the
 * see-workout activity's started-for-result queue and is built by hand, so the result depends only
 * on the data that intent carries.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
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
 * An exercise tapped on the see-workout screen (SeeWorkoutItemCallback 0) opens its detail,
 * DetailExerciseEditableActivity, which lists that exercise's sets as the stand-in gave them.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseDetailTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberOpensAnExerciseAndSeesItsSets() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val core = backend.selfAssigned.addWorkout(1, "Core blast")
        backend.selfAssigned.addExercise(core, "Plank", 3)
        backend.selfAssigned.addExercise(core, "Crunch", 5)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("Core blast")
        // Waiting for Crunch, the second exercise, makes sure the list is filled before Plank is
        // tapped.
        compose.waitForText("Crunch")
        compose.onNodeWithText("Plank").performClick()
        compose.waitForIdle()
        val detailIntent = shadowOf(see).nextStartedActivityForResult.intent
        // Tapping the row itself, not a menu, starts the detail activity for a result.
        assertEquals(DetailExerciseEditableActivity::class.java.name, detailIntent.component?.className)

        Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, detailIntent).setup()
        // Plank's three sets, not Crunch's five.
        compose.waitForText("Set 3")
        compose.onNodeWithText("Set 1").assertExists()
        // With no "Set 4", Crunch's five sets are ruled out: Plank's three sets show only Set 1 to
        // Set 3.
        assertEquals(0, compose.onAllNodes(hasText("Set 4")).fetchSemanticsNodes().size)
    }
}
