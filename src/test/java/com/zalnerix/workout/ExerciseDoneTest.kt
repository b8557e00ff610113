/*
 * Opens the see-workout screen for a workout Ana owns, captures the intent it starts when a row is
 * tapped, and builds the detail activity from that intent by hand. Both activities' Compose nodes
 * answer to the same test rule. The test therefore picks the detail's nodes by checking whether
 * each node's root view lies under the detail window's decor view. After the done button is
 * pressed and gone, the top bar's back action is invoked directly, and the activity's result code
 * and parcelable extra are read from its shadow.
 */
package com.zalnerix.workout

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.descendants
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.waitForText

/**
 * During the workout, an exercise's detail (DetailExerciseEditableActivity, isActionEvent) names it and marks
 * it done (WorkoutExerciseViewModel.changeExerciseState): its done and skip buttons go, and back hands the exercise,
 * now completed, to the see-workout screen.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseDoneTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberMarksAnExerciseDone() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        backend.selfAssigned.addExercise(legs, "Lunge", 2)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        // Waiting for Lunge, the second exercise, makes sure the list has loaded before Squat is
        // tapped.
        compose.waitForText("Lunge")
        compose.onNodeWithText("Squat").performClick()
        // Idling lets the click's start run, so the shadow has the intent recorded when it is read
        // below.
        compose.waitForIdle()
        val detailIntent = shadowOf(see).nextStartedActivityForResult.intent
        // setup() takes the detail through create, start and resume, so its composed content is
        // live for the same test rule.
        val detail = Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, detailIntent).setup().get()
        compose.waitForText("Workout completed")
        // The detail's title names the exercise (its title, as the see-workout rows show it).
        assertTrue(compose.onAllNodes(hasText("Squat")).fetchSemanticsNodes().any { it.root as? View in descendants(detail.window.decorView) })
        compose.onNodeWithText("Workout completed").performClick()
        // This passes only once no node with that text is left anywhere, so the done action must
        // remove its button.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Workout completed")).fetchSemanticsNodes().isEmpty() }

        // Back on the detail's top bar (its one clickable without text) hands the exercise back.
        val back = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.root as? View in descendants(detail.window.decorView) }
            .single { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
        // The fetched SemanticsNode has no performClick, so its OnClick action is run on the UI
        // thread; a null action would do nothing and the result checks below would fail.
        compose.runOnUiThread { back.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The typed getParcelableExtra overload is given the item class and reads the exercise
        // from the detail's result intent.
        val exercise = shadowOf(detail).resultIntent.getParcelableExtra("EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)
        // The title is used when set, else the name; either way it must read Squat.
        assertEquals("Squat", exercise?.title ?: exercise?.name)
        assertEquals(StateExercise.COMPLETED, exercise?.state)
    }
}
