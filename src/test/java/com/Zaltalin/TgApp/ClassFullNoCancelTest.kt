/*
 * Checks a class filled by another member before this member logs in. Its booking screen must show
 * Book disabled and offer no Cancel booking, because the place taken is not the viewer's own.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.openTimetable

/** A full class the member has not booked can't be booked (state 5) and offers no cancellation (only a booked class, state 2, does). */
@RunWith(RobolectricTestRunner::class)
class ClassFullNoCancelTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFullClassOffersNoCancel() {
        // Two members of center 1: id 10 is the one who logs in, and id 11 takes the place.
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addUser("leo@example.com", "secret34")
        backend.addAccount("leo@example.com", 11, "Leo", "Sanz", listOf(1))
        // places = 1, so a single booking fills the class.
        val pilates = backend.timetable.addClass(1, "Pilates", LocalDate.now().toString(), "12:00", "13:00", places = 1)
        // The test expects null from take, and the later checks rely on this booking having filled
        // the class before the timetable loads.
        assertEquals(null, backend.timetable.take(pilates, backend.account(11)!!))
        logIn("ana@example.com", "secret12")
        compose.openTimetable("Full")
        compose.onNodeWithText("Pilates").performClick()
        // Book is waited for because it shows whether it is enabled or not; waiting on Cancel
        // booking would time out here.
        waitForAny("Book")

        // Zero nodes means the other member's booking does not make this screen offer a
        // cancellation.
        assertEquals(0, compose.onAllNodesWithText("Cancel booking").fetchSemanticsNodes().size)
        compose.onNodeWithText("Book").assertIsNotEnabled()
    }
}
