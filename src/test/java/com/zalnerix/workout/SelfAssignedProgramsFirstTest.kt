/*
 * Seeds a center without the permission string that other tests add, plus one workout and one
 * program, then opens the self-assigned list. The first view must show the program and not the
 * workout, and switching to the Workouts tab must reverse both.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * At a center that does not let members assign themselves workouts (SelfAssignedViewModel's assign mode 1) the
 * self-assigned list opens on its programs; its workouts stay a tab away.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedProgramsFirstTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theListOpensOnTheProgramsWhereMembersMayNotAssignWorkouts() {
        // No permissions are added to the center; that is the case in which the list opens on its
        // programs.
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.selfAssigned.addWorkout(1, "Core blast")
        backend.selfAssigned.addProgram(1, "Strength in four weeks")
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup()
        compose.waitForText("Strength in four weeks")
        assertEquals(0, compose.onAllNodesWithText("Core blast").fetchSemanticsNodes().size)

        // The tab is matched by its text together with a click action, so a plain label reading
        // "Workouts" isn't picked.
        compose.onNode(hasText("Workouts") and hasClickAction()).performClick()
        compose.waitForText("Core blast")
        // After the switch the program's name is gone, so the tabs show one list at a time.
        assertEquals(0, compose.onAllNodesWithText("Strength in four weeks").fetchSemanticsNodes().size)
    }
}
