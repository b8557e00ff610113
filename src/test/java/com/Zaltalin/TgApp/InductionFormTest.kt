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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppRule
import testing.Device
import testing.loginForm
import testing.radio
import testing.radios

/**
 * J11/J12: a member of a center with the induction on logs in and lands on the induction form,
 * answers it, and the induction assistant opens with the tasks the answers gave the member.
 */
@RunWith(RobolectricTestRunner::class)
class InductionFormTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberAnswersTheInductionFormAndGetsItsTasks() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveOnBoarding"
        val page = backend.onboarding.addFormPage(1, "About you",
            mapOf("Have you trained before?" to listOf("Yes", "No"), "Your goal?" to listOf("Strength", "Health")))
        backend.onboarding.addCenterTask(1, "Welcome tour", 30)

        // The launcher's login form, as testing.logIn fills it; the login goes on where the app routes the member.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(start) != null }
        loginForm(start)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InductionFormActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(InductionFormActivity::class.java, opened).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.induction_form_container) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? InductionFormFragment)?.view?.radios()?.size == 4 }
        val form = host.childFragmentManager.primaryNavigationFragment as InductionFormFragment
        val send = form.binding.actionButton
        form.view!!.radio("No").performClick()
        idleUntil { form.viewModel.checkFormResult.value == false }
        assertFalse(send.isEnabled)
        form.view!!.radio("Health").performClick()
        idleUntil { send.isEnabled }
        send.performClick()

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val assistant = shadowOf(activity).nextStartedActivity
        assertEquals(InductionAssistantActivity::class.java.name, assistant.component?.className)
        val config = assistant.getParcelableExtra("inductionConfigData", InductionAssistantConfigData::class.java)!!
        assertEquals(listOf("Welcome tour"), config.onBookingActionList!!.map { it.name })
        val options = page.questions.map { it.options[1].id }
        assertEquals(options, backend.onboarding.inductionAnswers(10))
    }

    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
