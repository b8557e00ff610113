/*
 * Both tests add activities and a sport for center 1, log Ana in, and open
 * RegisterLogsInCalendarActivity with a fixed day in its timeInMillis extra. They wait for the
 * choice screen's radio buttons, pick a row and press its button to reach the list. Then they tick
 * one entry and press the list's button. The activity finishing marks the save, after which the
 * backend must hold exactly one entry for member 10 on that day. The first test picks the
 * activities and checks the sport stays out of the list; the second picks the sport and checks its
 * stored type.
 */
package com.zalnerix.home

import android.content.Intent
import android.widget.CheckBox
import android.widget.RadioButton
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.R
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.descendants
import testing.findText
import testing.firstIn
import testing.radios
import testing.rowOf
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The register-logs screen opened for a day as NavigationActions kind 9 opens it; the first choice goes on
 * to the list of the center's activities (logsInCalendarFragment), and the ticked one is registered on that day.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterLogsListTest {
    /**
     * Compose is not switched on: every check here goes through the view tree.
     */
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theDaysListRegistersTheTickedActivity() {
        backend.activityCalendar.addActivity(1, "Yoga", 3600)
        backend.activityCalendar.addActivity(1, "Pilates", 2700)
        backend.activityCalendar.addSport(1, "Padel")
        anaLoggedIn(backend)
        // A fixed noon time parsed in US format keeps the expected day the same whenever the test
        // runs. Noon leaves room for a time-zone shift of the hour without changing the date.
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2026-03-02 12:00")!!.time
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisterLogsInCalendarActivity::class.java).putExtra("timeInMillis", day)
        val activity = Robolectric.buildActivity(RegisterLogsInCalendarActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The choice screen counts as ready once any radio button under the host is shown.
        Device.idleUntil { descendants(host.requireView()).any { it is RadioButton && it.isShown } }
        val choice = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The first row goes on to the activities, the second to the sports.
        assertEquals(listOf("Activities", "Sport"), choice.radios().map { it.text.toString() })
        (waitForText(choice, activity.getString(R.string.FILTER_PRACTICE_2)).parent as View).performClick()
        // The first CustomButton on the choice screen confirms the picked row and moves on to the
        // list.
        firstIn<CustomButton>(choice)!!.performClick()

        // The list of the center's activities (logsInCalendarFragment) with the day's registering button.
        val list = host.requireView()
        // rowOf climbs from the Yoga label to its row, so the ticked checkbox is Yoga's.
        firstIn<CheckBox>(rowOf(waitForText(list, "Yoga")))!!.performClick()
        waitForText(list, "Pilates")
        // Padel was added as a sport, so the activities list must not show it.
        assertNull(findText(list, "Padel"))
        // The screen is read again from the host because navigation has replaced the primary
        // fragment. Its first CustomButton registers the ticked entries.
        firstIn<CustomButton>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.performClick()
        // The activity finishes after the save, which is the signal to read the backend.
        Device.idleUntil { activity.isFinishing }
        // single() fails unless exactly one entry was stored for member 10.
        val kept = backend.activityCalendar.entriesOf(10).single()
        assertEquals("Yoga", kept.name)
        // Only the first ten characters of completedDate, its date part, are compared, so the
        // stored time does not matter.
        assertEquals("2026-03-02", kept.completedDate.take(10))
    }

    @Test
    fun theDaysListRegistersTheTickedSport() {
        backend.activityCalendar.addActivity(1, "Yoga", 3600)
        backend.activityCalendar.addSport(1, "Padel")
        anaLoggedIn(backend)
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2026-03-02 12:00")!!.time
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisterLogsInCalendarActivity::class.java).putExtra("timeInMillis", day)
        val activity = Robolectric.buildActivity(RegisterLogsInCalendarActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Device.idleUntil { descendants(host.requireView()).any { it is RadioButton && it.isShown } }
        val choice = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        (waitForText(choice, activity.getString(R.string.ACTIVITY_SINGULAR)).parent as View).performClick()
        // After picking the row labelled with ACTIVITY_SINGULAR, the same button moves on, this
        // time to a list that offers Padel.
        firstIn<CustomButton>(choice)!!.performClick()

        val list = host.requireView()
        firstIn<CheckBox>(rowOf(waitForText(list, "Padel")))!!.performClick()
        firstIn<CustomButton>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.performClick()
        Device.idleUntil { activity.isFinishing }
        val kept = backend.activityCalendar.entriesOf(10).single()
        assertEquals("Padel", kept.name)
        // The saved sport's entry is expected to carry type 5.
        assertEquals(5, kept.type)
        assertEquals("2026-03-02", kept.completedDate.take(10))
    }
}
