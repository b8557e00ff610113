/*
 * Drives the home screen's calendar path against the stub backend that AppRule holds. The test
 * seeds a center with two tabs, an account, a yoga category with two videos, and one watch entry
 * dated today, then logs in. It taps from the "My activity" tab to the watched title. Robolectric
 * records the intent HomeActivity starts but never launches it. So the test takes that intent off
 * the shadow and builds VirtualClassesDetailsActivity from it by hand.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.home.HomeActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A virtual class the member watched, tapped in the activity calendar, opens on its own: the
 * video loaded by its id shows its subtitle and description, and its preview plays it.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesDetailsTest {
    /**
     * AppRule with Compose supplies both the compose test rule and the stub backend that the
     * getters below read.
     */
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun watchedVideoOpensFromTheCalendar() {
        // Tab 9 is the "My activity" tab that the test taps next; without it the home screen would
        // not reach the calendar.
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(9, "My activity"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val yoga = backend.virtualClasses.addCategory(1, "Yoga")
        backend.virtualClasses.addVideo(yoga, "Evening calm | Wind down", "https://videos.example.com/yoga/1.mp4")
        // Only this second video has a description and a watch entry, so its description in the
        // detail shows that the detail loaded this video and not the category's first one.
        val watched = backend.virtualClasses.addVideo(yoga, "Sunrise flow | Morning stretch", "https://videos.example.com/yoga/2.mp4", "Twenty minutes to wake up the back")
        // Built from the current clock, so the watch entry always falls on today's date whenever
        // the test runs.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        backend.activityCalendar.watch(10, watched, "${today}T07:00:00Z")
        logIn("ana@example.com", "secret12")

        // setup() takes the activity through create, start and resume, so its compose content
        // exists before the waits.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My activity")
        compose.onNodeWithText("My activity").performClick()
        compose.waitForText("Sunrise flow | Morning stretch")
        compose.onNodeWithText("Sunrise flow | Morning stretch").performClick()
        // nextStartedActivity takes the intent the tap recorded off the shadow's list; nothing was
        // actually launched.
        val opened = shadowOf(homeController.get()).nextStartedActivity
        assertEquals(VirtualClassesDetailsActivity::class.java.name, opened.component?.className)
        // Home is paused and stopped before the detail is built, as a real launch would leave it.
        homeController.pause().stop()

        // The recorded intent is passed unchanged, so whatever the calendar put in it is what the
        // detail gets to load the video.
        val details = Robolectric.buildActivity(VirtualClassesDetailsActivity::class.java, opened).setup().get()
        compose.waitForText("Morning stretch")
        compose.onNodeWithText("Twenty minutes to wake up the back").assertExists()
        // The first node with a click action is taken as the preview.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        // The preview hands playback to another app as an ACTION_VIEW intent whose data is the
        // second video's address.
        val played = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, played.action)
        assertEquals("https://videos.example.com/yoga/2.mp4", played.dataString)
    }
}
