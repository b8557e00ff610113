package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.openBookedYoga

/**
 * The cancel of a booked class the backend never gets (it can't be reached once the member taps Cancel booking):
 * the failed request shows the error (the cancel task's error branch), the class stays booked and its cancel offered.
 */
@RunWith(RobolectricTestRunner::class)
class ClassCancelOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCancelTheBackendNeverGetsShowsTheError() {
        val yoga = compose.openBookedYoga(backend)
        backend.stop()
        compose.onNodeWithText("Cancel booking").performClick()

        compose.waitUntil(15_000) { compose.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cancel booking").assertIsEnabled()
        assertEquals(1, yoga.booked.size)
    }
}
