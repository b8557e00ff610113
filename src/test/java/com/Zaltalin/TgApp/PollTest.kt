/*
 * Each test has customPollShown or starsPollShown put a member on the diary with pending polls. It
 * then works the diary's dialogs, found by tag: CUSTOM_POLL_FRAGMENT for the custom poll,
 * OUR_CENTER for the 0 to 10 center rating, and TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL for the
 * class stars. Answers and confirmations are read back from the poll objects the backend holds,
 * and request counts show how many calls were made.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import app.diary3.PollViewHolder
import app.poll.PollFragment
import app.poll2.PollResultFragment
import app.poll2.PollResultFragment2
import com.zalnerix.diary.ui.MainDiaryFragment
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
import testing.customPollShown
import testing.starsPollShown
import testing.radio

/**
 * The home's diary tab hands on the member's pending polls one at a time (DiaryResultObserver kind 2); the
 * member answers the center's custom poll in the poll dialog and rates the center from 0 to 10 in the result sheet, and
 * rates today's class with stars in the class sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun memberAnswersTheCustomPollAndRatesTheCenter() {
        // custom is the two-question poll, and nps is the center rating poll handed on after it.
        val (custom, nps, diary) = app.compose.customPollShown(backend, mapOf("How was the class?" to listOf("Good", "Bad"), "Will you come back?" to listOf("Yes", "No")))
        val pollDialog = diary.shown<PollFragment>("CUSTOM_POLL_FRAGMENT")!!
        val list = pollDialog.view!!
        list.radio("Good").performClick()
        list.radio("Yes").performClick()
        // The send button's state follows allAnswered, so the test waits until both choices have
        // registered.
        idleUntil { pollDialog.adapter!!.allAnswered.get() }
        val send = (pollDialog.adapter!!.actionHolder as PollViewHolder).binding.button
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil { diary.shown<PollResultFragment>("OUR_CENTER")?.view != null }

        val q = custom.questions
        // The first option of each question was picked (Good and Yes), so each question id maps to
        // its options[0] id.
        assertEquals(mapOf(q[0].id to q[0].options[0].id, q[1].id to q[1].options[0].id), custom.answers.mapValues { it.value.idAnswer })
        val sheet = diary.shown<PollResultFragment>("OUR_CENTER")!!
        assertEquals("Poll finished: Center One", sheet.binding.valueText.text.toString())
        // A slider value of 9 is read back below as the rating option whose text is "9".
        sheet.binding.slider.value = 9f
        sheet.binding.button.performClick()
        // Waits both for the saved answer and for the sheet's dialog to be gone, so the sheet has
        // closed after sending.
        idleUntil { nps.answers.isNotEmpty() && sheet.dialog == null }

        assertEquals("9", nps.questions[0].options.first { it.id == nps.answers[nps.questions[0].id]?.idAnswer }.text)
        // A single /api/polls request shows the polls were loaded once. The two answer requests
        // are the custom poll's and the rating's.
        assertEquals(1, backend.requestsTo("/api/polls").size)
        assertEquals(2, backend.requestsTo("/api/polls/answer").size)
        assertTrue(pollDialog.dialog == null)
    }

    @Test
    fun skippedPollIsDismissedOnTheBackendAndTheNextOneHandedOn() {
        val (custom, _, diary) = app.compose.customPollShown(backend, mapOf("How was the class?" to listOf("Good", "Bad")))
        val pollDialog = diary.shown<PollFragment>("CUSTOM_POLL_FRAGMENT")!!
        (pollDialog.adapter!!.actionHolder as PollViewHolder).binding.titleText.performClick()
        // The center sheet appearing is the next poll being handed on after the skip.
        idleUntil { diary.shown<PollResultFragment>("OUR_CENTER") != null }

        assertTrue(backend.poll(custom.id)!!.confirmed)
        // Skipping confirms the poll on the backend without sending any answer.
        assertTrue(custom.answers.isEmpty())
        assertTrue(pollDialog.dialog == null)
    }

    @Test
    fun memberRatesTheClassWithStars() {
        val (stars, diary) = app.compose.starsPollShown(backend)
        val sheet = diary.shown<PollResultFragment2>("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL")!!
        sheet.binding.iconFour.performClick()
        sheet.binding.button.performClick()
        idleUntil { stars.answers.isNotEmpty() && sheet.dialog == null }

        val question = stars.questions[0]
        assertEquals("4 stars", question.options.first { it.id == stars.answers[question.id]?.idAnswer }.text)
    }

    @Test
    fun tappedStarIsShownLit() {
        val (_, diary) = app.compose.starsPollShown(backend)
        val sheet = diary.shown<PollResultFragment2>("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL")!!
        sheet.binding.iconOne.performClick()

        // Tapping the first star swaps its drawable to ic_start, checked through the resource id
        // the shadow drawable keeps.
        assertEquals(R.drawable.ic_start, shadowOf(sheet.binding.iconOne.drawable).createdFromResId)
    }

    /** The dialog the diary shows under [tag], if it is up. */
    private inline fun <reified T> MainDiaryFragment.shown(tag: String) = childFragmentManager.findFragmentByTag(tag) as? T

    /** Runs the main looper, its clock going on with each turn (the dialogs' frames, the calls' results), until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
