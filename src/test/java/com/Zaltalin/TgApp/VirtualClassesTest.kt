/*
 * Seeds two centers and three categories, with the account holding only center 1. The test walks
 * VirtualClassesActivity from the category list to a video's detail and then to its player. It
 * drains the activity's recorded intents to find the player launch. At the end it counts the
 * backend calls to the center's virtual-classes endpoint.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.waitForText
import testing.logIn

/**
 * A member opens the center's virtual classes, picks a category and one of its videos; the
 * detail shows the video's subtitle, description and the category's other videos, and a tap on the
 * preview hands the video's address to the player.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberPicksAVideoAndPlaysIt() {
        // Center 2 exists only to hold a category that the member must not see.
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val yoga = backend.virtualClasses.addCategory(1, "Yoga")
        // The first yoga video carries the description that the detail must show.
        backend.virtualClasses.addVideo(yoga, "Sunrise flow | Morning stretch", "https://videos.example.com/yoga/1.mp4", "Twenty minutes to wake up the back")
        // The second yoga video must appear in the detail as one of the category's other videos.
        backend.virtualClasses.addVideo(yoga, "Evening calm | Wind down", "https://videos.example.com/yoga/2.mp4")
        backend.virtualClasses.addCategory(1, "Pilates")
        // Boxing belongs to center 2, which the account does not hold, so it must stay hidden.
        backend.virtualClasses.addCategory(2, "Boxing")
        logIn("ana@example.com", "secret12")

        // The activity instance is kept so that its shadow can be asked later which intents it
        // started.
        val activity = Robolectric.buildActivity(VirtualClassesActivity::class.java).setup().get()
        compose.waitForText("Yoga")
        compose.onNodeWithText("Pilates").assertExists()
        // Zero matching nodes, rather than assertDoesNotExist, asserts that no node at all carries
        // the text.
        assertEquals(0, compose.onAllNodes(hasText("Boxing")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Yoga").performClick()
        // Tapping a category shows its videos under the part of the title before the "|".
        compose.waitForText("Sunrise flow")
        compose.onNodeWithText("Sunrise flow").performClick()
        // The part after the "|" shows as the detail's subtitle.
        compose.waitForText("Morning stretch")
        compose.onNodeWithText("Twenty minutes to wake up the back").assertExists()
        compose.onNodeWithText("Evening calm").assertExists()

        // The preview, first of the detail's tappable items, plays the video.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        // Drains every intent the activity started and keeps the last one as the player launch; if
        // none was started, last() throws NoSuchElementException.
        val played = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW, played.action)
        assertEquals("https://videos.example.com/yoga/1.mp4", played.dataString)
        // Exactly one request means that opening the category and the video reused the first load
        // instead of fetching again.
        assertEquals(1, backend.requestsTo("/api/centers/1/virtual-classes").size)
    }
}
