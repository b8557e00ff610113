/*
 * Shows the class stars sheet through starsPollShown and stops the backend before the four-star
 * answer is sent. It waits for the ResultDialogFragment error, then restarts the backend and
 * presses the error's button. The final check counts one request to the answer endpoint, since the
 * attempt made while stopped never reached the backend.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import app.poll2.PollResultFragment2
import app.result2.ResultDialogFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.starsPollShown
import testing.texts

/**
 * A class poll's stars the backend never gets (it can't be reached) show the poll's error (DiaryResultObserver kind 3);
 * its button sends the same answer again (DiaryPollCallbacks kind 1, the view model's lastAnswer) once the backend answers.
 */
@RunWith(RobolectricTestRunner::class)
class PollSendRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun starsThatFailedToSendAreSentAgainFromTheError() {
        val (stars, diary) = app.compose.starsPollShown(backend)
        val sheet = diary.childFragmentManager.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL") as PollResultFragment2
        backend.stop()
        sheet.binding.iconFour.performClick()
        sheet.binding.button.performClick()
        // Takes the first error dialog whose view exists, so a dialog that has been added but not
        // yet drawn does not count. Returns null when none is shown.
        fun error() = diary.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull { it.view != null }
        idleUntil { error() != null }
        assertTrue("The poll could not be sent" in texts(error()!!.view!!))

        backend.start()
        error()!!.view!!.findViewById<View>(R.id.btnResultScreenDefault).performClick()
        idleUntil { stars.answers.isNotEmpty() }

        val question = stars.questions[0]
        // Finds the option whose id the saved answer holds for the first question: the fourth star
        // maps to the option text "4 stars".
        assertEquals("4 stars", question.options.first { it.id == stars.answers[question.id]?.idAnswer }.text)
        assertEquals(1, backend.requestsTo("/api/polls/answer").size)
    }

    /**
     * Each turn runs 50 ms of the main looper's clock before checking, so queued dialogs and call
     * results get delivered. Device.idleUntil repeats the turns.
     */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
