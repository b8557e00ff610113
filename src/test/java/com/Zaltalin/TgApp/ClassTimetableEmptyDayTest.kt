/*
 * Moves from today, which holds Yoga, to tomorrow, which holds nothing. The empty-day message must
 * show in place of the old list, the header must move to tomorrow, and no error may appear.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnTimetable

/** A day with no classes, reached by the day's arrow, says nothing is planned and lists no class of the day before. */
@RunWith(RobolectricTestRunner::class)
class ClassTimetableEmptyDayTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aDayWithoutClassesSaysNothingIsPlanned() {
        val today = LocalDate.now()
        backend.timetable.addClass(1, "Yoga", today.toString(), "10:00", "11:00", places = 2)
        compose.anaOnTimetable(backend, "Yoga")
        // Index 1 of the date's clickable siblings is the next-day arrow, and no class was added
        // for tomorrow.
        compose.onNodeWithText(today.toString()).onSiblings().filter(hasClickAction())[1].performClick()

        // The day loads after the click, so the message is waited for; the checks below only mean
        // something once it has shown.
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText("There is nothing planned for this day").fetchSemanticsNodes().isNotEmpty()
        }
        // The header is on tomorrow, so the message belongs to that day.
        compose.onNodeWithText(today.plusDays(1).toString()).assertExists()
        compose.onNodeWithText("Yoga").assertDoesNotExist()
        // An empty day is a successful load with no classes, so the error text must not appear
        // next to the message.
        compose.onNodeWithText("Something went wrong").assertDoesNotExist()
    }
}
