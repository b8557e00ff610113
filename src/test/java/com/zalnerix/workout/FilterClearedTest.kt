/*
 * Opens the self-assigned list, then runs the filter screen twice through a local helper. The
 * helper clicks the list's filter button, builds the filter activity from the intent the list
 * started, lets a lambda choose tags, applies them, and hands the filter's result code and intent
 * back to the list by hand. The first pass keeps only the Core workout; the second finds Core
 * still selected and clears it.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The self-assigned list's filter opens again with the filter applied (SelfAssignedLambda 0 hands it the
 * view model's appliedFilter); cleared ("All") and applied, the list shows every workout again (filteredLoad's
 * branch without chips).
 */
@RunWith(RobolectricTestRunner::class)
class FilterClearedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theFilterOpensWithItsTagAndClearedShowsEveryWorkout() {
        backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.selfAssigned.addWorkout(1, "Core blast", listOf("Core"))
        backend.selfAssigned.addWorkout(1, "Stretching", listOf("Mobility"))
        logIn("ana@example.com", "secret12")

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
        compose.waitForText("Stretching")
        // Each call is one full round trip. The screen is torn down at its end, so the next call's
        // onNodeWithText finds just one "Apply filters" node and does not fail on duplicates.
        fun filter(choose: () -> Unit) {
            compose.onNodeWithContentDescription("Filter").performClick()
            val request = shadowOf(list).nextStartedActivityForResult
            val screen = Robolectric.buildActivity(FilterByWorkoutsActivity::class.java, request.intent).setup()
            // The filter asks for the tags after a short delay on the main looper.
            compose.waitUntil(10_000) {
                // idleFor moves the looper clock on by 50 ms on each poll, so work posted with a
                // delay runs, which a plain idle would not reach.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                compose.onAllNodesWithText("Mobility").fetchSemanticsNodes().isNotEmpty()
            }
            choose()
            compose.onNodeWithText("Apply filters").performClick()
            compose.waitForIdle()
            // The result is delivered against the very intent the list started, so the list's
            // launcher takes it as the answer to its own request.
            shadowOf(list).receiveResult(request.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            screen.pause().stop().destroy()
        }
        // Choosing Core leaves only "Core blast", so the wait for Stretching to vanish shows the
        // filter was applied.
        filter { compose.onNodeWithText("Core").performClick() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Stretching").fetchSemanticsNodes().isEmpty() }

        filter {
            compose.onNodeWithText("Core").assertIsSelected()
            compose.onNodeWithText("All").performClick()
        }
        compose.waitForText("Stretching")
        compose.onNodeWithText("Core blast").assertExists()
    }
}
