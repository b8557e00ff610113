/*
 * Walks one member from the My activity tab through the register flow and then to a class's
 * details. Each next activity is built by hand from the intent the previous one started, since
 * Robolectric records started activities instead of launching them. The home is paused and stopped
 * before each next activity. It is restarted after the register flow, so the calendar loads again
 * and shows the sport just kept.
 */
package com.zalnerix.home

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnMyActivity
import testing.Device
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home's My activity tab shows the member's activity calendar for today (what the backend
 * stand-in keeps: an activity registered by hand and a class attended); its add action opens the
 * register screen, which lists the center's activities and sports; the sport picked is registered
 * for today with the notes typed, the stand-in keeps it and the calendar shows it when the member
 * is back; a tapped class opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCalendarTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun myActivityTabShowsTodayAndRegistersASport() {
        val calendar = backend.activityCalendar
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Member 10's entries for today. The Pilates class belongs to member 11 and must not show.
        calendar.register(10, calendar.addActivity(1, "Yoga", 3600), "${today}T10:00:00Z")
        calendar.attend(10, "Spinning", "${today}T18:30:00Z")
        calendar.attend(11, "Pilates", "${today}T09:00:00Z")
        // Two sports. The register screen below offers Padel but not Golf.
        calendar.addSport(1, "Padel")
        calendar.addSport(2, "Golf")
        val homeController = compose.anaOnMyActivity(backend, "Yoga")
        val home = homeController.get()
        compose.waitForText("Spinning")
        // runCatching turns the failing assertExists into a check that no Pilates node exists.
        assertTrue(runCatching { compose.onNodeWithText("Pilates").assertExists() }.isFailure)

        compose.onNodeWithContentDescription("Register activity").performClick()
        val register = shadowOf(home).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        // The home goes to the background, as it would behind the register screen.
        homeController.pause().stop()
        val chooserController = Robolectric.buildActivity(RegisterActivity::class.java, register).setup()
        val chooser = chooserController.get()
        compose.waitForText("Padel")
        assertTrue(runCatching { compose.onNodeWithText("Golf").assertExists() }.isFailure)
        compose.onNodeWithText("Padel").performClick()
        // The intent may be recorded some time after the click, so the test waits for it before
        // reading it.
        compose.waitUntil(10_000) { shadowOf(chooser).peekNextStartedActivity() != null }

        val sport = shadowOf(chooser).nextStartedActivity
        assertEquals(RegisterActivityOrSportActivity::class.java.name, sport.component?.className)
        @Suppress("DEPRECATION")
        val data = sport.getParcelableExtra<RegisterInCalendarDetailsData>("activityOrSportData")!!
        assertEquals(13, data.subFilterId)
        assertEquals("Padel", data.sport?.name)

        val registering = Robolectric.buildActivity(RegisterActivityOrSportActivity::class.java, sport).setup().get()
        val host = registering.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_or_sport) as NavHostFragment
        // Waits until the nav host's first screen, the form, has a view before its binding is
        // used.
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val form = host.childFragmentManager.primaryNavigationFragment as RegisterActivityLogsInCalendarDetailsFragment
        form.binding.inputField.setText("Left knee")
        form.binding.button.performClick()
        // Saving finishes the activity with RESULT_OK. The kept entry is then read back from the
        // backend.
        Device.idleUntil { registering.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(registering).resultCode)
        val kept = backend.activityCalendar.entriesOf(10).single { it.name == "Padel" }
        assertEquals(5, kept.type)
        // Only the date part of completedDate is checked, against today.
        assertTrue(kept.completedDate.startsWith(today))
        assertEquals("Left knee", kept.notes)

        // The result is delivered to the register screen by hand, as the system would, and on
        // RESULT_OK that screen finishes.
        shadowOf(chooser).receiveResult(sport, Activity.RESULT_OK, null)
        assertTrue(chooser.isFinishing)
        chooserController.pause().stop().destroy()
        // Restarting the home loads the calendar again, and the new Padel entry appears.
        homeController.restart().resume()
        compose.waitForText("Padel")

        // A tapped class opens its details in CalendarDetailsActivity.
        compose.onNodeWithText("Spinning").performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(CalendarDetailsActivity::class.java.name, details.component?.className)
        homeController.pause().stop()
        Robolectric.buildActivity(CalendarDetailsActivity::class.java, details).setup()
        // The details screen shows the class's time as the timestamp seeded above.
        compose.waitForText("${today}T18:30:00Z")
    }
}
