package com.zalnerix.workout

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.junit.Assert.assertEquals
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
 * On the detail of an exercise of the member's own workout, a set tapped opens CloneSeriesActivity with the
 * exercise's other sets; the one picked gives the tapped set its values, the detail hands the exercise back to the
 * see-workout screen, whose Save sends it: the stand-in keeps the sets' new volumes.
 */
@RunWith(RobolectricTestRunner::class)
class CloneSeriesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /** The clickable nodes of [activity]'s window, tapped through their own click action (touch input reaches only the first window). */
    private fun clickables(activity: Activity): List<SemanticsNode> =
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.root as? View in descendants(activity.window.decorView) }

    /** The texts of [activity]'s set rows, each as its set's number and values. */
    private fun sets(activity: Activity): List<List<String>> = clickables(activity).map { texts(it) }.filter { it.firstOrNull()?.startsWith("Set ") == true }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tap(node: SemanticsNode) {
        compose.runOnUiThread { node.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()
    }

    @Test
    fun memberCopiesOneSetIntoAnotherAndSavesTheWorkout() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3, volumes = listOf("12", "10", "8"))
        backend.selfAssigned.addExercise(legs, "Lunge", 2)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        compose.waitForText("Lunge")
        compose.onNodeWithText("Squat").performClick()
        compose.waitForIdle()
        val detailIntent = shadowOf(see).nextStartedActivityForResult.intent
        val detailScreen = Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, detailIntent).setup()
        val detail = detailScreen.get()
        compose.waitForText("Set 3")
        tap(clickables(detail).single { texts(it).firstOrNull() == "Set 1" })
        val cloneIntent = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(CloneSeriesActivity::class.java.name, cloneIntent.component?.className)

        val cloneScreen = Robolectric.buildActivity(CloneSeriesActivity::class.java, cloneIntent).setup()
        val clone = cloneScreen.get()
        // Squat's other sets; set 3 (8) is picked for set 1.
        compose.waitUntil(10_000) { sets(clone).size == 2 }
        assertEquals(listOf(listOf("Set 2", "10"), listOf("Set 3", "8")), sets(clone))
        tap(clickables(clone).single { texts(it).firstOrNull() == "Set 3" })
        shadowOf(detail).receiveResult(cloneIntent, shadowOf(clone).resultCode, shadowOf(clone).resultIntent)
        cloneScreen.pause().stop().destroy()
        compose.waitUntil(10_000) { sets(detail) == listOf(listOf("Set 1", "8"), listOf("Set 2", "10"), listOf("Set 3", "8")) }

        // Back on the detail's top bar (its one clickable without text) hands the exercise back.
        tap(clickables(detail).single { texts(it).isEmpty() })
        shadowOf(see).receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        detailScreen.pause().stop().destroy()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { synchronized(backend.selfAssigned) { legs.volumes["Squat"] == listOf("8", "10", "8") } }

        assertEquals(listOf("Squat" to 3, "Lunge" to 2), legs.exercises)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
