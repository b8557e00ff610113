/*
 * Books a class set for today from 10:00 to 11:30 through the timetable hub, then taps "Add to
 * calendar" on the success sheet. It checks that the insert intent carries the title, location,
 * begin time and length that were seeded.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnTimetable
import testing.openClassOnHub

/** The booking's success sheet adds the booked class to the device's calendar. */
@RunWith(RobolectricTestRunner::class)
class ClassBookedCalendarTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /**
     * onAllNodesWithText is used because the text may appear in several nodes, where
     * onNodeWithText would fail; it waits up to 15 s.
     */
    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun bookedClassGoesToTheCalendar() {
        // The class is dated today, so the expected date fields below come from the same
        // LocalDate.
        val today = LocalDate.now()
        backend.timetable.addClass(1, "Yoga", today.toString(), "10:00", "11:30", places = 2)
        val activity = compose.anaOnTimetable(backend, "Yoga").get()
        compose.openClassOnHub(backend, "Yoga")
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booking confirmed")
        // The calendar intent is read right after the tap, without waiting, so the launch must
        // happen during the click.
        compose.onNodeWithText("Add to calendar").performClick()

        val event = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Yoga", event.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Center One", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // The calendar uses the time zone sent in the intent, so the hour and minute are read in
        // the event's zone; 10:00 there matches the seeded start.
        val begin = Calendar.getInstance(TimeZone.getTimeZone(event.getStringExtra(CalendarContract.Events.EVENT_TIMEZONE)))
        begin.timeInMillis = event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)
        // Calendar.MONTH counts from zero, so March (monthValue 3) is compared as 2.
        assertEquals(listOf(today.year, today.monthValue - 1, today.dayOfMonth, 10, 0),
            listOf(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH), begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)))
        // 10:00 to 11:30 is 90 minutes, which is 90 × 60,000 = 5,400,000 ms between end and begin.
        assertEquals(90 * 60_000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - begin.timeInMillis)
    }
}
