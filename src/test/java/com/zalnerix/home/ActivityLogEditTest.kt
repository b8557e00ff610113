package com.zalnerix.home

import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.AbstractEditSpinnerBinding
import com.Zaltalin.TgApp.R
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import series.edit.SerieField
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * J14: a sport the member registered, tapped in the home's My activity tab, opens its log in edition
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
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(9, "My activity")); permissions += "canMemberEditWorkout" }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val padel = backend.activityCalendar.play(10, backend.activityCalendar.addSport(1, "Padel"), "${today}T10:00:00Z", 1200)
        logIn("ana@example.com", "secret12")

        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My activity")
        compose.onNodeWithText("My activity").performClick()
        compose.waitForText("Padel")
        compose.onNodeWithText("Padel").performClick()
        val details = shadowOf(homeController.get()).nextStartedActivity
        assertEquals(CalendarDetailsActivity::class.java.name, details.component?.className)
        homeController.pause().stop()
        val log = Robolectric.buildActivity(CalendarDetailsActivity::class.java, details).setup().get()
        val host = log.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? RegisterActivityLogsInCalendarDetailsFragment)?.view != null }
        var view: View = waitForText(log.window.decorView, log.getString(SerieField.DISTANCE.labelRes))
        while (view.getTag(R.id.dataBinding) !is AbstractEditSpinnerBinding) view = view.parent as View
        val distance = view.getTag(R.id.dataBinding) as AbstractEditSpinnerBinding
        assertTrue(distance.inputField.text.toString(), distance.inputField.text.startsWith("1200"))
        distance.imageView.performClick()
        distance.inputField.setText("2500")
        distance.imageView.performClick()
        Device.idleUntil { padel.distance == 2500 }
        assertEquals(1, backend.requestsTo("/api/members/10/activities-sports").size)
    }
}
