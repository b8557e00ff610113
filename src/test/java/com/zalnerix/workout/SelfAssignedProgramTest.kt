/*
 * Seeds one program template with two workouts and a self-assigned entry pointing at it, then
 * opens the list's programs tab and taps that entry. The intent the list starts must name
 * ProgramsActivity and carry the template's id under "programId". That intent then builds the
 * programs screen, which must show both workouts and request the program by id exactly once.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.TrainingPrograms
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * A program tapped on the self-assigned list's programs tab (screens.ScreenContent) opens ProgramsActivity with
 * its id, which shows the program's workouts from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedProgramTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberOpensAProgramOfTheSelfAssignedList() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val template = backend.programs.addTemplate(
            1, "Strength in four weeks", "Three sessions a week",
            TrainingPrograms.Workout("Upper body A", 1, 1, 1, "w1"),
            TrainingPrograms.Workout("Lower body A", 1, 3, 1, "w2"),
        )
        // program = template.id links the list entry to the template, and that id is what the
        // opened screen must receive.
        backend.selfAssigned.addProgram(1, "Strength in four weeks", program = template.id)
        logIn("ana@example.com", "secret12")

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
        compose.waitForText("Programs")
        // Matching the text together with a click action picks the tab itself rather than any
        // plain label reading "Programs".
        compose.onNode(hasText("Programs") and hasClickAction()).performClick()
        compose.waitForText("Strength in four weeks")
        compose.onNodeWithText("Strength in four weeks").performClick()
        compose.waitForIdle()
        // nextStartedActivity takes the intent off the shadow's queue, so it is read once and
        // kept.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ProgramsActivity::class.java.name, opened.component?.className)
        assertEquals(template.id, opened.getStringExtra("programId"))

        Robolectric.buildActivity(ProgramsActivity::class.java, opened).setup()
        // Waits for one workout name, then checks the other at once, since both are expected after
        // the same load.
        compose.waitForText("Lower body A")
        compose.onNodeWithText("Upper body A").assertExists()
        // Exactly one request for the program by the template's id, the id carried by the intent.
        assertEquals(1, backend.requestsTo("/api/programs/by-id/${template.id}").size)
    }
}
