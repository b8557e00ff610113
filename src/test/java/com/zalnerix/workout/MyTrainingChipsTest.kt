/*
 * Gives Ana two workouts and two programs, one of each a favourite. The test opens the home's
 * training tab and clicks selectable chips, waiting after each click until the shown names match.
 * shown() checks each of the four names for any node that carries it, so it returns a set and
 * ignores order.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Tab
import testing.AppRule
import testing.openTrainTab
import testing.logIn

/**
 * On the home's training tab, a type chip keeps the member's trainings of that type, and the favourite
 * chip keeps, of those, the favourites (MyTrainingActionHandler, MyTrainingViewModel.applyFilters).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // every row on screen
class MyTrainingChipsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private val names = listOf("Leg press", "Upper body", "Strong month", "Easy month")

    private fun shown(): Set<String> =
        names.filter { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }.toSet()

    @Test
    fun memberPicksATypeAndTheirFavourites() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // The flag is set on the object addWorkout returns; one workout and one program are marked
        // favourite.
        backend.selfAssigned.addWorkout(1, "Leg press", owner = ana).isFavorite = true
        backend.selfAssigned.addWorkout(1, "Upper body", owner = ana)
        backend.selfAssigned.addProgram(1, "Strong month", owner = ana).isFavorite = true
        backend.selfAssigned.addProgram(1, "Easy month", owner = ana)
        logIn("ana@example.com", "secret12")

        compose.openTrainTab()
        compose.waitUntil(10_000) { shown() == names.toSet() }

        // The Programs chip leaves the two programs, whether favourite or not.
        compose.onNode(isSelectable() and hasText("Programs")).performClick()
        compose.waitUntil(10_000) { shown() == setOf("Strong month", "Easy month") }
        compose.onNode(isSelectable() and hasText("Workout")).performClick()
        compose.waitUntil(10_000) { shown() == setOf("Leg press", "Upper body") }
        // The favourite chip (a heart, no text) stands first in the row of chips.
        compose.onAllNodes(isSelectable()).onFirst().performClick()
        // With Workout and the favourite chip both on, only Leg press, the favourite workout,
        // stays.
        compose.waitUntil(10_000) { shown() == setOf("Leg press") }
        // Clicking Workout again turns it off, so the favourite chip alone keeps both favourites,
        // one workout and one program.
        compose.onNode(isSelectable() and hasText("Workout")).performClick()
        compose.waitUntil(10_000) { shown() == setOf("Leg press", "Strong month") }
    }
}
