package com.zalnerix.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.padelLogDistance

/**
 * A sport the member registered, tapped in the home's My activity tab, opens its log in edition
 * (CalendarDetailsActivity, RegisterActivityLogsInCalendarDetailsFragment); a corrected distance is saved on the
 * backend stand-in. Its own class: the calendar's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogEditTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aRegisteredSportIsCorrectedFromTheCalendar() {
        val (details, padel, distance) = compose.padelLogDistance(backend)
        assertEquals(CalendarDetailsActivity::class.java.name, details.component?.className)
        assertTrue(distance.inputField.text.toString(), distance.inputField.text.startsWith("1200"))
        distance.imageView.performClick()
        distance.inputField.setText("2500")
        distance.imageView.performClick()
        Device.idleUntil { padel.distance == 2500 }
        assertEquals(1, backend.requestsTo("/api/members/10/activities-sports").size)
    }
}

/**
 * The sport's log in edition as above: the notes typed on it are saved with it on the backend stand-in, 1.5 s after
 * the typing stops. Its own class for the same reason.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogNotesTest {
    @get:Rule
    val app = AppRule(withCompose = true)

    @Test
    fun notesTypedOnARegisteredSportAreSaved() {
        val backend = app.backend
        val (_, padel, distance) = app.compose.padelLogDistance(backend)
        val log = FragmentManager.findFragment<RegisterActivityLogsInCalendarDetailsFragment>(distance.root)
        // The log's notes load first (and the notes field then saves what is typed).
        Device.idleUntil {
            backend.requestsTo("/api/members/10/routines/${padel.id}/observations").isNotEmpty() &&
                log.viewModel.viewModelScope.coroutineContext[Job]!!.children.none()
        }
        log.binding.inputField.setText("Sore wrist")
        Device.idleUntil { backend.requestsTo("/api/members/10/activities-sports").isNotEmpty() }
        val saved = JsonParser.parseString(backend.requestsTo("/api/members/10/activities-sports").single().body).asJsonObject
        assertEquals("Sore wrist", saved.get("observations")?.asString)
    }
}
