package com.zalnerix.workout

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.sessionFeedbackAsked

/**
 * The session's feedback saved while the backend can't be reached (WorkoutDetailViewModel.confirm's refused
 * rating): the error shows and the screen stays; once the backend answers again, its retry (reload) validates the
 * session with the rating and closes saved.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSaveRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSaveThatFailsShowsTheErrorAndItsRetrySaves() {
        val (core, _, session) = compose.sessionFeedbackAsked(backend)
        val ana = backend.member("ana@example.com")!!.accounts.single()
        compose.onNodeWithContentDescription("4").performClick()
        backend.stop()
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }
        assertFalse(session.isFinishing)

        backend.start()
        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(session).resultCode)
        assertEquals(listOf(ana.idUser to 4), core.sessions)
    }
}
