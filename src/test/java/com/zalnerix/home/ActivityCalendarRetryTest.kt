package com.zalnerix.home

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnMyActivity
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A month that can't be loaded when the calendar comes back (the backend out of reach) ends its loading and shows
 * no logs, not the ones loaded before (loadMonthRange empties the month on a failure); come back to once the backend
 * answers, the month loads again.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCalendarRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aMonthThatFailedToLoadLoadsOnTheNextReturn() {
        val calendar = backend.activityCalendar
        calendar.register(10, calendar.addActivity(1, "Yoga", 3600), "${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())}T10:00:00Z")
        val home = compose.anaOnMyActivity(backend, "Yoga")
        backend.stop()
        home.pause().resume()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Yoga").fetchSemanticsNodes().isEmpty()
        }

        backend.start()
        home.pause().resume()
        compose.waitForText("Yoga")
    }
}
