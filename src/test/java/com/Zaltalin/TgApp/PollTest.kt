package com.Zaltalin.TgApp

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.api2.CenterRepository
import app.diary3.PollViewHolder
import app.home.domain.PollsViewModel
import app.poll.PollFragment
import app.poll2.PollResultFragment
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.polls.ResultPollData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn
import testing.radio

/**
 * J13: the diary hands on the member's pending polls one at a time; the member answers the
 * center's custom poll in the poll dialog and rates the center from 0 to 10 in the result sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberAnswersTheCustomPollAndRatesTheCenter() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val custom = backend.addPoll(10, PollType.CUSTOM_POLL.id, "Your opinion",
            mapOf("How was the class?" to listOf("Good", "Bad"), "Will you come back?" to listOf("Yes", "No")))
        val nps = backend.addPoll(10, PollType.OUR_CENTER.id, "Our center", mapOf("Would you recommend us?" to (0..10).map { "$it" }))
        logIn("ana@example.com", "secret12")

        // The diary's part (MainDiaryFragment is not in the build yet): its polls view model loads the
        // pending polls, and its observer (DiaryResultObserver kind 2) shows each poll it hands on with
        // DiaryPollCallbacks' calls: close removes it, skip dismisses it, send submits the answer.
        val diary = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val polls: PollsViewModel by diary.viewModel()
        val handedOn = mutableListOf<PollDataItem?>()
        var noPollsLeft = false
        polls.stateNav.observe(diary, Observer<Any?> { handedOn += it as PollDataItem? })
        polls.showLoading.observe(diary, Observer<Any?> { noPollsLeft = it == true })
        fun resultData(poll: PollDataItem) =
            ResultPollData(poll, { polls.removePoll(it) }, { polls.loadPoll(it) }, { polls.submitAnswer(it) })
        polls.loadList()
        idleUntil { handedOn.isNotEmpty() }

        val pollDialog = PollFragment().apply { pollData = resultData(handedOn.last()!!) }
        pollDialog.show(diary.supportFragmentManager, "CUSTOM_POLL_FRAGMENT")
        idleUntil { pollDialog.adapter?.actionHolder != null }
        val list = pollDialog.view!!
        list.radio("Good").performClick()
        list.radio("Yes").performClick()
        idleUntil { pollDialog.adapter!!.allAnswered.get() }
        val send = (pollDialog.adapter!!.actionHolder as PollViewHolder).binding.button
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil { handedOn.size == 2 }

        val q = custom.questions
        assertEquals(mapOf(q[0].id to q[0].options[0].id, q[1].id to q[1].options[0].id), custom.answers.mapValues { it.value.idAnswer })
        assertEquals(nps.id, handedOn.last()!!.idPoll)

        val centerName = GlobalContext.get().get<CenterRepository>().getCenterName()
        val sheet = PollResultFragment().apply {
            resultPollData = resultData(handedOn.last()!!)
            pollLabel = centerName
        }
        sheet.show(diary.supportFragmentManager, "OUR_CENTER")
        idleUntil { sheet.view != null }
        assertEquals("Poll finished: Center One", sheet.binding.valueText.text.toString())
        sheet.binding.slider.value = 9f
        sheet.binding.button.performClick()
        idleUntil { noPollsLeft }

        assertEquals("9", nps.questions[0].options.first { it.id == nps.answers[nps.questions[0].id]?.idAnswer }.text)
        assertEquals(1, backend.requestsTo("/api/polls").size)
        assertEquals(2, backend.requestsTo("/api/polls/answer").size)
        assertTrue(pollDialog.dialog == null && sheet.dialog == null)
    }

    @Test
    fun skippedPollIsDismissedOnTheBackendAndTheNextOneHandedOn() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val custom = backend.addPoll(10, PollType.CUSTOM_POLL.id, "Your opinion", mapOf("How was the class?" to listOf("Good", "Bad")))
        val nps = backend.addPoll(10, PollType.OUR_CENTER.id, "Our center", mapOf("Would you recommend us?" to (0..10).map { "$it" }))
        logIn("ana@example.com", "secret12")

        val diary = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val polls: PollsViewModel by diary.viewModel()
        val handedOn = mutableListOf<PollDataItem?>()
        polls.stateNav.observe(diary, Observer<Any?> { handedOn += it as PollDataItem? })
        polls.loadList()
        idleUntil { handedOn.isNotEmpty() }
        val pollDialog = PollFragment().apply {
            pollData = ResultPollData(handedOn.last()!!, { polls.removePoll(it) }, { polls.loadPoll(it) }, { polls.submitAnswer(it) })
        }
        pollDialog.show(diary.supportFragmentManager, "CUSTOM_POLL_FRAGMENT")
        idleUntil { pollDialog.adapter?.actionHolder != null }
        (pollDialog.adapter!!.actionHolder as PollViewHolder).binding.titleText.performClick()
        idleUntil { handedOn.size == 2 }

        assertTrue(backend.poll(custom.id)!!.confirmed)
        assertTrue(custom.answers.isEmpty())
        assertEquals(nps.id, handedOn.last()!!.idPoll)
        assertTrue(pollDialog.dialog == null)
    }

    /** Runs the main looper, its clock going on with each turn (the dialogs' frames, the calls' results), until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
