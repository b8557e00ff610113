/*
 * Drives the create-workout screen under Robolectric. The test logs in and lets
 * newWorkoutWithSquat build a screen that holds one Squat, then clicks through that exercise's
 * menu. It then acts as the picker by feeding a result straight into the creating activity's
 * shadow. It idles the main looper until the rows have swapped, finishes the workout, and checks
 * both the next activity started and what the backend stored for Ana.
 */
package com.zalnerix.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.newWorkoutWithSquat
import testing.waitForStart

/**
 * On the create-workout screen an exercise's menu ("Edit") opens the bank picker for its kind; the exercise
 * picked takes its place (WorkoutResultCallback 0 with the exercise kept, ReplaceExerciseSuspend), and the finished
 * workout is sent with it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutReplaceTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anExerciseOfTheNewWorkoutIsReplacedFromTheBank() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        // The helper returns a pair whose second element's get() yields the create activity; later
        // steps read its started intents and hand results to it through shadowOf.
        val create = compose.newWorkoutWithSquat().second.get()

        // The only clickable node under the Squat row is its menu button; onNode needs exactly one
        // match, so a second clickable in that row would fail here.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Squat"))).performClick()
        compose.onNodeWithText("Edit").performClick()
        // waitForStart returns the intent the create screen sent to the picker, and that same
        // intent is what the result below answers.
        val pick = compose.waitForStart(create, AddOrReplaceWorkoutExercisesActivity::class.java)
        assertTrue(pick.hasExtra("REPLACE_EXERCISE_WITH_TYPE"))
        // Of this hand-built bank item only the title "Lunge" is checked later; the other ids and
        // flags just fill the constructor.
        val lunge = ExerciseBankItem(
            title = "Lunge", id = 42, idCenter = 1, idGender = 0, idGroupMuscle = 2, idPriority = 0, idScaleBorg = 0,
            idTypeMachine = 0, idTypeObjetive = 1, image = ExerciseBankPhoto(42, false, false, ""),
            isCustomByCenter = false, isDeleted = false, typeObjective = "", urlVideo = "",
        )
        // The result carries a one-item list under the key the picker uses for its chosen
        // exercises.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ADD_EXERCISES_KEY", arrayListOf(lunge)))
        // Each poll idles the main looper so work posted by the result runs. The check needs Lunge
        // present and Squat gone, so a screen that appended instead of replacing would time out
        // after ten seconds.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText("Lunge").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("Squat").fetchSemanticsNodes().isEmpty()
        }

        compose.onNodeWithText("Finish workout").performClick()
        assertEquals(SaveWorkoutSessionActivity::class.java.name, compose.waitForStart(create, SaveWorkoutSessionActivity::class.java).component?.className)
        // single() fails unless Ana has exactly one own workout, and its exercises must be Lunge
        // paired with 1, so the swapped exercise is the one that was sent.
        assertEquals(listOf("Lunge" to 1), backend.selfAssigned.ownWorkouts(ana).single().exercises)
    }
}
