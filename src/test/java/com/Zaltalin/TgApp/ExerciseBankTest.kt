/*
 * Plays the create-workout and picker activities by hand under Robolectric. The create screen's
 * request for a result is captured, the picker is built from its intent, and the picker's result
 * is fed back with receiveResult. The bank gets six exercises that differ in center, fields and
 * removal, and the shown list is checked against them. The search then narrows the list, and the
 * pick must end up in the create screen's viewModel. The create screen is paused and stopped while
 * the picker is in front, and restarted afterwards.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn

/**
 * The create-workout screen's "Add exercise" opens the exercise bank picker, which downloads the bank and lists
 * its strength exercises the member's center sees (no deleted one, no other center's own); the search narrows the
 * list, and the exercise picked joins the new workout.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseBankTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /**
     * This is true when any node carries the text; unlike assertExists, fetchSemanticsNodes does
     * not fail when there are none.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun memberPicksABankExerciseForANewWorkout() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val bank = backend.exercisesBank
        // Of these, the list should show only Back squat, with no center, and Front squat, from
        // center 1, Ana's center. Jump squat is added with 6 and no further fields, Goblet squat
        // belongs to center 2, and Hack squat is removed; the checks below expect all three
        // hidden.
        bank.addExercise("Back squat", 5, 2, "Legs")
        bank.addExercise("Front squat", 5, 2, "Legs", centerId = 1)
        bank.addExercise("Bench press", 5, 1, "Chest")
        bank.addExercise("Jump squat", 6)
        bank.addExercise("Goblet squat", 5, 2, "Legs", centerId = 2)
        bank.removeExercise(bank.addExercise("Hack squat", 5, 2, "Legs"))
        logIn("ana@example.com", "secret12")

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val createScreen = Robolectric.buildActivity(CreateWorkoutActivity::class.java, Intent(context, CreateWorkoutActivity::class.java)).setup()
        val create = createScreen.get()
        compose.onNodeWithText("Add exercise").performClick()
        compose.waitForIdle()
        val pick = shadowOf(create).nextStartedActivityForResult
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, pick.intent.component?.className)
        createScreen.pause().stop()

        val pickerScreen = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, pick.intent).setup()
        val picker = pickerScreen.get()
        // Idling the main looper on each poll lets the download and list work posted there run
        // while waiting.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shows("Bench press") }
        assertEquals(listOf(true, true, false, false, false), listOf("Back squat", "Front squat", "Jump squat", "Goblet squat", "Hack squat").map(::shows))
        // A single versions request with version=0 means the bank was fetched once, starting from
        // nothing stored.
        assertEquals(listOf("version=0"), backend.requestsTo("/api/exercises-bank/versions").map { it.query })

        compose.onNode(hasSetTextAction()).performTextInput("squat")
        // Bench press going away shows the "squat" filter was applied; the squats that were shown
        // must remain.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !shows("Bench press") }
        assertTrue(shows("Back squat") && shows("Front squat"))
        compose.onNodeWithText("Front squat").performClick()
        compose.onNodeWithText("Add to workout").performClick()
        // Add to workout finishes the picker, so its result code and intent are already set here.
        assertTrue(picker.isFinishing)
        pickerScreen.pause().stop().destroy()

        // Feeds the picker's result back to the create screen before that screen is restarted.
        shadowOf(create).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        createScreen.restart().resume()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shows("Front squat") }
        // The cast expects every item to be a WorkoutExerciseItem; a list of only Front squat
        // shows the pick was added once.
        assertEquals(listOf("Front squat"), create.viewModel.workoutItems.map { (it as WorkoutExerciseItem).title })
    }
}
