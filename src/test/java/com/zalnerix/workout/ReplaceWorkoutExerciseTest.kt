/*
 * Replaces one exercise of the member's own workout. The see-workout screen opens the picker for a
 * result, the picker is built from that intent, and its result is handed back by hand through the
 * shadow's receiveResult before the picker is torn down. After Save, the test polls the backend's
 * workout until the new first exercise shows. It then checks the full exercise list and the count
 * of requests to the details endpoint.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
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
 * On the see-workout screen of the member's own workout, an exercise's menu ("Edit") opens the exercise bank
 * with the exercises of its kind; the one picked takes the exercise's place, with its sets, and Save sends the
 * workout, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ReplaceWorkoutExerciseTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /**
     * Exact text matching: it is true when at least one node reads exactly this text, and it never
     * throws, so it can be used inside waitUntil.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun memberReplacesAnExerciseFromTheBankAndSavesTheWorkout() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        // Squat has 3 sets and Lunge has 4; after the swap the expected list keeps 3 on the
        // replacement, so the sets stay with the position.
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        backend.selfAssigned.addExercise(legs, "Lunge", 4)
        // Only Front squat is given the "Legs" argument; the picker is expected to list it and not
        // Jump rope.
        backend.exercisesBank.addExercise("Front squat", 5, 2, "Legs")
        backend.exercisesBank.addExercise("Jump rope", 6)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        compose.waitForText("Lunge")
        // The clickable inside the Squat row opens its menu; it must be the only clickable under a
        // node whose text is exactly "Squat".
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Squat"))).performClick()
        compose.onNodeWithText("Edit").performClick()
        compose.waitForIdle()
        // The see-workout screen asks for a result, so the intent comes from
        // nextStartedActivityForResult; the same intent is passed back with the result.
        val pick = shadowOf(see).nextStartedActivityForResult.intent
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, pick.component?.className)

        val pickerScreen = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, pick).setup()
        val picker = pickerScreen.get()
        // A strength exercise's replacements: the bank's strength exercises, not the cardio one.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shows("Front squat") }
        assertEquals(false, shows("Jump rope"))
        compose.onNodeWithText("Front squat").performClick()
        // Tapping a bank exercise finishes the picker at once, with no confirm step.
        assertEquals(true, picker.isFinishing)
        shadowOf(see).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pickerScreen.pause().stop().destroy()
        // Because matching is exact, "Squat" does not match "Front squat", so this waits until the
        // old exercise is gone and the new one shows.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shows("Front squat") && !shows("Squat") }
        compose.onNodeWithText("Save").performClick()
        // firstOrNull keeps an empty list from throwing while polling; the read happens inside a
        // block synchronized on backend.selfAssigned.
        compose.waitUntil(10_000) { synchronized(backend.selfAssigned) { legs.exercises.firstOrNull()?.first == "Front squat" } }

        // The replacement takes Squat's first place along with its 3 sets; Lunge keeps its place
        // and its 4 sets.
        assertEquals(listOf("Front squat" to 3, "Lunge" to 4), legs.exercises)
        // The save reached the workout's details endpoint exactly once.
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
