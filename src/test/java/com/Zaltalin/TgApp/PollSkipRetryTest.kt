/*
 * Shows the custom poll, stops the backend and taps the title text in the poll's action row, which
 * skips the poll. The error dialog appears and the backend's poll stays unconfirmed. After the
 * backend restarts, the error's button dismisses the poll again. The test waits for the next poll,
 * the sheet tagged OUR_CENTER, before checking that the backend marks the custom poll confirmed.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import app.diary3.PollViewHolder
import app.poll.PollFragment
import app.poll2.PollResultFragment
import app.result2.ResultDialogFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.customPollShown
import testing.texts

/**
 * A poll skipped while the backend can't be reached is not dismissed: the poll's error shows (DiaryResultObserver
 * kind 4), whose button (DiaryPollCallbacks kind 5) dismisses the same poll again once the backend answers, and the
 * next poll is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class PollSkipRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aSkipThatFailedIsSentAgainFromTheError() {
        val (custom, _, diary) = app.compose.customPollShown(backend, mapOf("How was the class?" to listOf("Good", "Bad")))
        val pollDialog = diary.childFragmentManager.findFragmentByTag("CUSTOM_POLL_FRAGMENT") as PollFragment
        backend.stop()
        (pollDialog.adapter!!.actionHolder as PollViewHolder).binding.titleText.performClick()
        // Returns the first error dialog with a view, or null, and is polled so the test waits
        // until it is drawn.
        fun error() = diary.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull { it.view != null }
        idleUntil { error() != null }
        assertTrue("The poll could not be sent" in texts(error()!!.view!!))
        // The skip never reached the backend, so the poll is still unconfirmed there.
        assertFalse(backend.poll(custom.id)!!.confirmed)

        backend.start()
        error()!!.view!!.findViewById<View>(R.id.btnResultScreenDefault).performClick()
        // The OUR_CENTER sheet, the next poll handed on, is the sign that the retried dismissal
        // went through.
        idleUntil { diary.childFragmentManager.findFragmentByTag("OUR_CENTER") is PollResultFragment }
        assertTrue(backend.poll(custom.id)!!.confirmed)
    }

    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
