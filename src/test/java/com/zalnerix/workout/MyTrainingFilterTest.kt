/*
 * Gives Ana three workouts, opens the training tab, types into its text field and clicks the order
 * chips. shown() takes each name's first node and sorts the names by their y position in the root.
 * This gives the top-to-bottom order the list draws, so order checks compare lists and not sets.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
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
 * On the home's training tab, the search keeps the member's workouts whose name holds the text in any case
 * (MyTrainingViewModel.applyFilters), and the orders list them by name, "A to Z" and backwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the three workouts' rows all on screen
class MyTrainingFilterTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private val names = listOf("Leg press", "My legs day", "Upper body")

    /** The workouts' names the list shows, top to bottom. */
    private fun shown(): List<String> = names.mapNotNull { name ->
        compose.onAllNodes(hasText(name)).fetchSemanticsNodes().firstOrNull()?.let { name to it.positionInRoot.y }
    }.sortedBy { it.second }.map { it.first }

    @Test
    fun memberSearchesTheirWorkoutsAndOrdersThemZToA() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        for (name in names) backend.selfAssigned.addWorkout(1, name, owner = ana)
        logIn("ana@example.com", "secret12")

        compose.openTrainTab()
        compose.waitUntil(10_000) { shown().size == 3 }

        // "LEG" in capitals must match "Leg press" and "My legs day" but not "Upper body"; onNode
        // also needs the screen to have exactly one text field.
        compose.onNode(hasSetTextAction()).performTextInput("LEG")
        // The wait is on the count first; the exact names are checked once two rows remain.
        compose.waitUntil(10_000) { shown().size == 2 }
        assertEquals(setOf("Leg press", "My legs day"), shown().toSet())

        compose.onNodeWithText("A to Z").performClick()
        // A to Z puts "Leg press" above "My legs day".
        compose.waitUntil(10_000) { shown() == listOf("Leg press", "My legs day") }
        // The order chips sit in a scrollable row; the node that scrolls and holds "A to Z" is
        // scrolled until "Z to A" is shown and can be clicked.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("A to Z"))).performScrollToNode(hasText("Z to A"))
        compose.onNodeWithText("Z to A").performClick()
        // Z to A reverses the two rows, so "My legs day" now comes first.
        compose.waitUntil(10_000) { shown() == listOf("My legs day", "Leg press") }
    }
}
