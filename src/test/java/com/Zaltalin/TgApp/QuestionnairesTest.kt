/*
 * Drives the questionnaire flow end to end. First it seeds the stub backend with a center, a
 * member, two questionnaires and a center-tab section, then logs the member in. It rebuilds the
 * QuestionnairesActivity that the home started from the captured intent, then steps from the list
 * to the form and back through the NavHostFragment's primary navigation fragment. Every wait goes
 * through idleUntil, which advances the main looper in 50 ms steps, so the answers, the request
 * count and the new status are checked only after the UI has caught up.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.questionnaire.ui.QuestionnaireViewHolder
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.CenterInfo
import java.time.Duration
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.radio
import testing.radios
import testing.tapCenterSection

/**
 * The member opens the center's questionnaires from the center tab's questionnaires section,
 * picks a pending one, answers its questions and sends them; the send stays disabled while a
 * question is unanswered.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnairesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberAnswersAQuestionnaireAndSendsIt() {
        // The center needs both tabs for the home to build its center tab, where the
        // questionnaires section is tapped.
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(2, "My center"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Health check gets order 2 against Goals' order 1, and the list checks below expect it at
        // adapter position 1.
        val health = backend.questionnaires.addQuestionnaire(1, "Health check", "Before your first class", order = 2)
        // mapOf keeps insertion order, so the exercise question is questions[0] and the injury
        // question is questions[1]. In each, "Rarely" and "Not injured" are option index 1.
        backend.questionnaires.addPage(health, "Your health",
            mapOf("How often do you exercise?" to listOf("Often", "Rarely"), "Any injury?" to listOf("Injured", "Not injured")))
        backend.questionnaires.addQuestionnaire(1, "Goals", order = 1)
        backend.centerInfo.setContact(1, CenterInfo.Contact("+34 600 111 222", "hello@center-one.example", "https://center-one.example", "40.41", "-3.70"))
        backend.centerInfo.addSection(1, CenterTabCustomizationType.QUESTIONNAIRES.id, CenterSelectionCardType.MAIN.id, "Your questionnaires")
        logIn("ana@example.com", "secret12")

        // The home's center tab: its questionnaires section opens QuestionnairesActivity.
        val home = compose.tapCenterSection("Your questionnaires")
        // Robolectric does not launch the activity, so it is only read from the home's queue of
        // started intents.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(QuestionnairesActivity::class.java.name, opened.component?.className)

        // Building the activity from the captured intent gives it the same extras the home sent.
        val activity = Robolectric.buildActivity(QuestionnairesActivity::class.java, opened).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_questionnaires) as NavHostFragment
        // The nav graph attaches its start fragment asynchronously, so the fragment is read only
        // once its view exists.
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val list = host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment
        // Rows bind after a layout pass, so the test waits for position 1 before casting it.
        idleUntil { list.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(1) as QuestionnaireViewHolder
        assertEquals("Health check", row.binding.name.text.toString())
        assertEquals("Pending", row.binding.statusText.text.toString())
        row.itemView.performClick()

        // The form is ready at four radios: two questions of two options each.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? QuestionnaireFragment)?.view?.radios()?.size == 4 }
        val form = host.childFragmentManager.primaryNavigationFragment as QuestionnaireFragment
        val send = form.binding.customButton
        form.view!!.radio("Rarely").performClick()
        // With only one of two questions answered, the view model's result stays false, and the
        // send button must follow it.
        idleUntil { form.viewModel.resultState.value == false }
        assertFalse(send.isEnabled)
        form.view!!.radio("Not injured").performClick()
        idleUntil { send.isEnabled }
        send.performClick()
        // A successful send pops the form back to the list.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SelectQuestionnairesFragment }

        val questions = health.questions
        val answers = backend.questionnaires.answers(10, health)!!
        // Each answer's option id must match option index 1 of its question, in question order.
        assertEquals(listOf(questions[0].options[1].id, questions[1].options[1].id), answers.responses.map { it.idOption })
        // Exactly one request means the answers were sent once.
        assertEquals(1, backend.requestsTo("/api/questionnaires/${health.id}/answers").size)
        val shown = host.childFragmentManager.primaryNavigationFragment as SelectQuestionnairesFragment
        // Looks the holder up again on every call because the list rebinds after the send. It
        // gives null while position 1 is not laid out.
        fun status() = (shown.binding.recyclerView.findViewHolderForAdapterPosition(1) as? QuestionnaireViewHolder)?.binding?.statusText?.text?.toString()
        idleUntil { status() == "Answered" }
        assertEquals("Answered", status())
    }

    /** Runs the main looper, its clock going on with each turn (the lists' layouts, the calls' results), until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        // Each turn moves the clock on by 50 ms, so delayed posts and animation frames also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
