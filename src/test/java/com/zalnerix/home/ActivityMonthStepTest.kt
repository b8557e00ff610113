package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnMyActivity
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar's month steps in the home's My activity tab: the previous month's step loads that month from
 * the backend stand-in and shows the log of its same day; the next month's step brings today's month back with the
 * log of the day it shows. Its own class: the calendar's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityMonthStepTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theMonthStepsLoadTheShownMonth() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = Calendar.getInstance()
        val monthBefore = (today.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        val calendar = backend.activityCalendar
        val yoga = calendar.addActivity(1, "Yoga", 3600)
        calendar.register(10, yoga, "${day.format(today.time)}T10:00:00Z")
        // The steps move the shown day as Calendar.add does: from a 31st to the shorter month's last day, and back to that day.
        val back = (monthBefore.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        if (back.get(Calendar.DAY_OF_MONTH) != today.get(Calendar.DAY_OF_MONTH)) calendar.register(10, yoga, "${day.format(back.time)}T10:00:00Z")
        calendar.register(10, calendar.addActivity(1, "Zumba", 2700), "${day.format(monthBefore.time)}T10:00:00Z")
        compose.anaOnMyActivity(backend, "Yoga")
        assertTrue(runCatching { compose.onNodeWithText("Zumba").assertExists() }.isFailure)

        compose.onNodeWithText("Previous").performClick()
        compose.waitForText("Zumba")
        assertTrue(runCatching { compose.onNodeWithText("Yoga").assertExists() }.isFailure)
        compose.onNodeWithText("Next").performClick()
        compose.waitForText("Yoga")
    }
}
