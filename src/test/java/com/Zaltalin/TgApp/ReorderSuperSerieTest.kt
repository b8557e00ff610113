package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRule
import testing.Device
import testing.drag
import testing.logIn
import testing.openSelfAssignedWorkout
import testing.parcelled
import testing.waitForText

/**
 * The member opens their own workout, taps its super serie's name (ReorderableSuperSerieActivity), drags its
 * first exercise below the second and saves the workout with the super serie in its new order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the list's header row and its rows all on screen, so the drag stays inside the list
class ReorderSuperSerieTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberReordersTheExercisesOfASuperSerie() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs", owner = ana)
        backend.selfAssigned.addExercise(legs, "Plank", 2)
        backend.selfAssigned.addSuperSerie(legs, "Legs circuit", "Squat" to 3, "Lunge" to 5)
        logIn("ana@example.com", "secret12")

        val see = compose.openSelfAssignedWorkout("My legs")
        compose.waitForText("Legs circuit")
        val seeSave = compose.onAllNodesWithText("Save").fetchSemanticsNodes().single().id
        compose.onNodeWithText("Legs circuit").performClick()
        compose.waitForIdle()
        val reorderIntent = shadowOf(see).nextStartedActivityForResult.intent
        assertEquals(ReorderableSuperSerieActivity::class.java.name, reorderIntent.component?.className)

        // The super serie goes over in a parcel, as between processes: the reorder screen works on its own copy.
        val reorder = Robolectric.buildActivity(ReorderableSuperSerieActivity::class.java, reorderIntent.parcelled()).setup()
        val rows = reorder.get().findViewById<RecyclerView>(R.id.rv_series)
        Device.idleUntil { (rows.findViewHolderForAdapterPosition(2)?.itemView?.height ?: 0) > 0 }
        drag(rows, 1, 2)
        // The bar's Save (shown once the order changed), run through its own click action, as in ReorderWorkoutTest.
        Device.idleUntil { compose.onAllNodesWithText("Save").fetchSemanticsNodes().size == 2 }
        val save = compose.onAllNodesWithText("Save").fetchSemanticsNodes().first { it.id != seeSave }
        compose.runOnUiThread { save.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()
        val result = shadowOf(reorder.get())
        shadowOf(see).receiveResult(reorderIntent, result.resultCode, result.resultIntent.parcelled())
        reorder.pause().stop().destroy()
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Lunge").fetchSemanticsNodes().single().boundsInRoot.top <
                compose.onAllNodesWithText("Squat").fetchSemanticsNodes().single().boundsInRoot.top
        }
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { synchronized(backend.selfAssigned) { legs.exercises.getOrNull(1)?.first == "Lunge" } }

        assertEquals(listOf("Plank" to 2, "Lunge" to 5, "Squat" to 3), legs.exercises)
        assertEquals(listOf("Legs circuit" to 1..2), legs.superSeries)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/details").size)
    }
}
