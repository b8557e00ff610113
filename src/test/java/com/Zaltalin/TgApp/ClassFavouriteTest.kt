package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnTimetable

/**
 * A member marks a class of the timetable as a favourite from its booking screen's heart; the timetable then
 * marks it, and the heart takes it out again.
 */
@RunWith(RobolectricTestRunner::class)
class ClassFavouriteTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitFor(matcher: SemanticsMatcher, count: Int = 1) =
        compose.waitUntil(15_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().size == count }

    @Test
    fun memberMarksAClassFavourite() {
        val yoga = backend.timetable.addClass(1, "Yoga", LocalDate.now().toString(), "10:00", "11:00", places = 2)
        backend.timetable.addClass(1, "Pilates", LocalDate.now().toString(), "12:00", "13:00", places = 1)
        val booking = compose.anaOnTimetable(backend, "Yoga").get()
        compose.onNodeWithText("Yoga").performClick()
        waitFor(hasContentDescription("Favourite") and isNotSelected())
        compose.onNodeWithContentDescription("Favourite").performClick()
        waitFor(hasContentDescription("Favourite") and isSelected())
        assertEquals("POST", backend.requestsTo("/api/members/${yoga.idActivity}/favorite-activities").single().method)

        // Back on the timetable, loaded again with the member's favourites, the class carries the heart.
        booking.onBackPressedDispatcher.onBackPressed()
        waitFor(hasText("Pilates"))
        waitFor(hasText("Yoga") and hasContentDescription("Favourite"))
        assertEquals(1, compose.onAllNodesWithContentDescription("Favourite").fetchSemanticsNodes().size)

        // The heart of the marked class takes it out of the favourites.
        compose.onNodeWithText("Yoga").performClick()
        compose.onNodeWithContentDescription("Favourite").assertIsSelected().performClick()
        waitFor(hasContentDescription("Favourite") and isNotSelected())
        assertEquals("DELETE", backend.requestsTo("/api/activities/favorites/${yoga.idActivity}").single().method)
        booking.onBackPressedDispatcher.onBackPressed()
        waitFor(hasText("Pilates"))
        waitFor(hasContentDescription("Favourite"), count = 0)
    }
}
