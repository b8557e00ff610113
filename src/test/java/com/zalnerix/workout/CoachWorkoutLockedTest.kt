package com.zalnerix.workout

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.waitForText

/**
 * A coach's workout (its idStaff) at a center that does not let members edit their training plans
 * (WorkoutEditorViewModel.canEditAssignedPlan, the member permission canEditAssignedTrainingPlan) is done as it
 * stands: the see-workout screen offers no save and no reorder, only the finish.
 */
@RunWith(RobolectricTestRunner::class)
class CoachWorkoutLockedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCoachsWorkoutCantBeEditedWithoutThePermission() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val core = backend.selfAssigned.addWorkout(1, "Core blast").apply { idStaff = 7 }
        backend.selfAssigned.addExercise(core, "Plank", 3)
        backend.selfAssigned.addExercise(core, "Row", 3)
        logIn("ana@example.com", "secret12")

        compose.openSelfAssignedWorkout("Core blast")
        compose.waitForText("Row")

        compose.onNodeWithText("Finish workout").assertExists()
        assertEquals(0, compose.onAllNodesWithText("Save").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithContentDescription("Reorder").fetchSemanticsNodes().size)
    }
}
