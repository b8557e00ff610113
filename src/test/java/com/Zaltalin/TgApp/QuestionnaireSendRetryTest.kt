/*
 * Opens an unanswered questionnaire, picks Rarely and Injured, stops the backend and presses send.
 * The failure is checked through a toast, the form still being the primary navigation fragment,
 * and the visibility of its views. After the backend restarts, the same button sends the same
 * choices, the list comes back and its row reads Answered. The answers endpoint counts one
 * request, the one sent while the backend was up.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import app.questionnaire.ui.QuestionnaireViewHolder
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.anaOnQuestionnaires
import testing.radio
import testing.radios

/**
 * Answers the backend never gets (it can't be reached) keep the member on the questionnaire with its questions and
 * send button back and the generic error (QuestionnaireObserver kind 1); sent again once the backend answers, they are
 * kept and the list shows the questionnaire answered.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireSendRetryTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun answersThatFailedToSendAreSentAgain() {
        val health = backend.questionnaires.addQuestionnaire(1, "Health check")
        backend.questionnaires.addPage(health, "Your health",
            mapOf("How often do you exercise?" to listOf("Often", "Rarely"), "Any injury?" to listOf("Injured", "Not injured")))
        val host = anaOnQuestionnaires(backend)
        (host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment).binding.recyclerView
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until both questions' four options are drawn before picking any.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? QuestionnaireFragment)?.view?.radios()?.size == 4 }
        val form = host.childFragmentManager.primaryNavigationFragment as QuestionnaireFragment
        form.view!!.radio("Rarely").performClick()
        form.view!!.radio("Injured").performClick()
        idleUntil { form.binding.customButton.isEnabled }
        // Stopped after the choices are made, so only the send meets the unreachable backend.
        backend.stop()
        form.binding.customButton.performClick()
        // The failure is awaited through the latest toast, which reads null until one is shown.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(form, host.childFragmentManager.primaryNavigationFragment)
        // With both layouts visible and the progress bar gone, the form is left as it was before
        // sending.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), form.binding.run {
            listOf(tabsBinding.constraintLayout.visibility, linearLayout.visibility, tabsBinding.progressBar.visibility)
        })
        backend.start()
        // Nothing is picked again, so the button resends what the form still holds.
        form.binding.customButton.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SelectQuestionnairesFragment }

        val questions = health.questions
        // The first question's options[1] (Rarely) and the second's options[0] (Injured), in the
        // order they were picked.
        assertEquals(listOf(questions[0].options[1].id, questions[1].options[0].id), backend.questionnaires.answers(10, health)!!.responses.map { it.idOption })
        val list = host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment
        fun status() = (list.binding.recyclerView.findViewHolderForAdapterPosition(0) as? QuestionnaireViewHolder)?.binding?.statusText?.text?.toString()
        // The row is polled because the list lays out its rows only after the return.
        idleUntil { status() == "Answered" }
        // A single request is counted, because the attempt made while stopped never reached the
        // backend.
        assertEquals(1, backend.requestsTo("/api/questionnaires/${health.id}/answers").size)
    }

    /** Runs the main looper, its clock going on with each turn (the lists' layouts, the calls' results), until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
