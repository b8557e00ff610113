/*
 * Drives the whole induction form path. A center task is seeded, the form is shown through
 * inductionFormShown, two radio answers are given, and the result of the send button is checked on
 * both sides. On the device, the test checks the started assistant activity and its extra. On the
 * backend, it checks the answers stored for member 10. The form is reached through the
 * NavHostFragment in induction_form_container, whose primary navigation fragment is the
 * InductionFormFragment whose binding and viewModel the test reads.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.questionnaires.ui.activities.InductionFormActivity
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppRule
import testing.Device
import testing.inductionFormShown
import testing.radio

/**
 * A member of a center with the induction on logs in and lands on the induction form,
 * answers it, and the induction assistant opens with the tasks the answers gave the member.
 */
@RunWith(RobolectricTestRunner::class)
class InductionFormTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberAnswersTheInductionFormAndGetsItsTasks() {
        backend.onboarding.addCenterTask(1, "Welcome tour", 30)
        // The helper returns the intent it started, the form activity, and the questionnaire page
        // whose question options later give the expected answer ids.
        val (opened, activity, page) = inductionFormShown(backend)
        assertEquals(InductionFormActivity::class.java.name, opened.component?.className)
        val host = activity.supportFragmentManager.findFragmentById(R.id.induction_form_container) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as InductionFormFragment
        val send = form.binding.actionButton
        form.view!!.radio("No").performClick()
        // With only one answer given, the form check reports false, and that is why the send
        // button must still be disabled here.
        idleUntil { form.viewModel.checkFormResult.value == false }
        assertFalse(send.isEnabled)
        form.view!!.radio("Health").performClick()
        idleUntil { send.isEnabled }
        send.performClick()

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val assistant = shadowOf(activity).nextStartedActivity
        assertEquals(InductionAssistantActivity::class.java.name, assistant.component?.className)
        // The tasks handed to the assistant are read from the inductionConfigData extra; its
        // onBookingActionList must hold exactly the one seeded task.
        val config = assistant.getParcelableExtra("inductionConfigData", InductionAssistantConfigData::class.java)!!
        assertEquals(listOf("Welcome tour"), config.onBookingActionList!!.map { it.name })
        // The expected stored answers are the id of option index 1 of every question on the page,
        // in page order, matching the two labels clicked above.
        val options = page.questions.map { it.options[1].id }
        assertEquals(options, backend.onboarding.inductionAnswers(10))
    }

    /**
     * Advances the main looper 50 ms before each check, so queued main-thread work runs between
     * polls.
     */
    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
