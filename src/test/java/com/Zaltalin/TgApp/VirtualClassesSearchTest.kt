/*
 * Seeds two categories at one center with three videos, opens VirtualClassesActivity and types
 * into the only text field. It then checks which titles show and which are gone. The check ends by
 * clearing the field and waiting for a category name to come back.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The virtual classes' search lists the videos of every category of the member's center whose
 * title holds the typed text (accents in titles ignored, any case); a cleared search lists the
 * categories again.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesSearchTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun searchListsTheMatchingVideos() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Both categories belong to center 1, the only center the account holds.
        val yoga = backend.virtualClasses.addCategory(1, "Yoga")
        // The lower-case "flow" inside this title must match.
        backend.virtualClasses.addVideo(yoga, "Sunrise flow | Morning stretch", "https://videos.example.com/yoga/1.mp4")
        // This title has no "flow", so it must not appear among the results.
        backend.virtualClasses.addVideo(yoga, "Evening calm", "https://videos.example.com/yoga/2.mp4")
        // This title is upper case with an accent on the O, so it matches "flow" only if the
        // search ignores both case and accents.
        backend.virtualClasses.addVideo(backend.virtualClasses.addCategory(1, "Pilates"), "Power FLÓW", "https://videos.example.com/pilates/1.mp4")
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(VirtualClassesActivity::class.java).setup()
        compose.waitForText("Yoga")
        // The search field is found as the node that accepts text input, not by a label.
        compose.onNode(hasSetTextAction()).performTextInput("flow")
        compose.waitForText("Sunrise flow")
        compose.onNodeWithText("Power FLÓW").assertExists()
        // A count of zero nodes holding the text proves the non-matching video is not listed at
        // all.
        assertEquals(0, compose.onAllNodes(hasText("Evening calm")).fetchSemanticsNodes().size)
        // The category name is gone as well, so the results replace the category list rather than
        // sit below it.
        assertEquals(0, compose.onAllNodes(hasText("Yoga")).fetchSemanticsNodes().size)

        // Clearing the field empties the query; the second category's name coming back shows the
        // list returned to categories.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitForText("Pilates")
    }
}
