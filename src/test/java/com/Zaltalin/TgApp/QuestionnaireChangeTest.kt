/*
 * Seeds a one-page questionnaire with two two-option questions, stores answers for member 10,
 * opens it from the questionnaires list and changes an answer. The first test starts with both
 * questions answered. It checks the form shows them checked, the send is a single PUT, and only
 * the second answer changed. The second test starts with just the first question answered and
 * checks that the added answer leaves the first in place. Screens are followed through the host's
 * primary navigation fragment, from SelectQuestionnairesFragment to QuestionnaireFragment and
 * back.
 */
package com.Zaltalin.TgApp

import android.os.Looper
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
import testing.AppRule
import testing.anaOnQuestionnaires
import testing.Device
import testing.radio
import testing.radios

/**
 * An answered questionnaire opens with the member's saved answers; a changed answer is sent as
 * a change of those answers (PUT), which replaces only that question's answer.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireChangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberChangesAnAnswerOfAnAnsweredQuestionnaire() {
        val health = backend.questionnaires.addQuestionnaire(1, "Health check")
        backend.questionnaires.addPage(health, "Your health",
            mapOf("How often do you exercise?" to listOf("Often", "Rarely"), "Any injury?" to listOf("Injured", "Not injured")))
        val questions = health.questions
        // Saves options[0] of both questions, Often and Injured, as the answers the form should
        // load.
        backend.questionnaires.answer(10, health, listOf(questions[0].options[0], questions[1].options[0]))
        val host = anaOnQuestionnaires(backend)
        val list = host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment
        // The health check is the only questionnaire added here, so it is read at position 0.
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0) as QuestionnaireViewHolder
        assertEquals("Answered", row.binding.statusText.text.toString())
        row.itemView.performClick()

        // Four radios mean both questions' two options are laid out, so the saved answers can be
        // read from them.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? QuestionnaireFragment)?.view?.radios()?.size == 4 }
        val form = host.childFragmentManager.primaryNavigationFragment as QuestionnaireFragment
        assertEquals(listOf("Often", "Injured"), form.view!!.radios().filter { it.isChecked }.map { it.text.toString() })
        form.view!!.radio("Not injured").performClick()
        // The send button is awaited until it enables after the change.
        idleUntil { form.binding.customButton.isEnabled }
        form.binding.customButton.performClick()
        // The return to the list marks the send as finished.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SelectQuestionnairesFragment }

        val sent = backend.requestsTo("/api/questionnaires/${health.id}/answers")
        // The changed answers go as one PUT, with no other method sent beside it.
        assertEquals(listOf("PUT"), sent.map { it.method })
        val answers = backend.questionnaires.answers(10, health)!!
        // Sorting by question id matches the order of questions: question 0 keeps options[0], and
        // question 1 now holds options[1], Not injured.
        assertEquals(listOf(questions[0].options[0].id, questions[1].options[1].id), answers.responses.sortedBy { it.idQuestion }.map { it.idOption })
    }

    @Test
    fun memberAnswersAQuestionLeftUnansweredBefore() {
        val health = backend.questionnaires.addQuestionnaire(1, "Health check")
        backend.questionnaires.addPage(health, "Your health",
            mapOf("How often do you exercise?" to listOf("Often", "Rarely"), "Any injury?" to listOf("Injured", "Not injured")))
        val questions = health.questions
        // Only the first question is answered, so the second starts empty on the form.
        backend.questionnaires.answer(10, health, listOf(questions[0].options[0]))
        val host = anaOnQuestionnaires(backend)
        val list = host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment
        (list.binding.recyclerView.findViewHolderForAdapterPosition(0) as QuestionnaireViewHolder).itemView.performClick()

        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? QuestionnaireFragment)?.view?.radios()?.size == 4 }
        val form = host.childFragmentManager.primaryNavigationFragment as QuestionnaireFragment
        // Only the missing answer is chosen, and the saved Often is expected to stay.
        form.view!!.radio("Not injured").performClick()
        idleUntil { form.binding.customButton.isEnabled }
        form.binding.customButton.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SelectQuestionnairesFragment }

        val answers = backend.questionnaires.answers(10, health)!!
        // Both answers are held afterwards: the earlier one is kept and options[1] is added for
        // the second question.
        assertEquals(listOf(questions[0].options[0].id, questions[1].options[1].id), answers.responses.sortedBy { it.idQuestion }.map { it.idOption })
    }

    /** Runs the main looper, its clock going on with each turn (the lists' layouts, the calls' results), until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
