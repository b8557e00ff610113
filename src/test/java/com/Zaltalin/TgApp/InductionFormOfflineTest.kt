package com.Zaltalin.TgApp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.inductionFormShown
import testing.radio

/**
 * Induction answers the backend never gets (it can't be reached) leave the form as a form with no tasks does
 * (InductionFormObserver kind 2: to the graph's blank assistant start, the screen closed): no assistant opens, nothing
 * is kept.
 */
@RunWith(RobolectricTestRunner::class)
class InductionFormOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun answersThatCantBeSentCloseTheFormWithoutTheAssistant() {
        backend.onboarding.addCenterTask(1, "Welcome tour", 30)
        val (_, activity, _) = inductionFormShown(backend)
        val host = activity.supportFragmentManager.findFragmentById(R.id.induction_form_container) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as InductionFormFragment
        form.view!!.radio("No").performClick()
        form.view!!.radio("Health").performClick()
        idleUntil { form.binding.actionButton.isEnabled }
        backend.stop()
        form.binding.actionButton.performClick()
        idleUntil { activity.isFinishing }

        assertEquals(R.id.inductionAssistantFragment, host.navController.currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(backend.onboarding.inductionAnswers(10))
    }

    private fun idleUntil(condition: () -> Boolean) = Device.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
