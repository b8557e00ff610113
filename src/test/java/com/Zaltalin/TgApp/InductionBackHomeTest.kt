/*
 * Opens the induction assistant with a config whose first value is true, the way the form hands it
 * over, and clicks the back icon inside the assistant header. After the main looper is idled, the
 * test expects a HomeActivity start intent and the assistant finishing.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnInductionAssistant
import testing.Device

/**
 * The assistant opened after the induction form (openHomeActivity, as InductionFormObserver hands it) leaves
 * to the home from its header's back arrow and closes (InductionAssistantListFragment.handleBackPress).
 */
@RunWith(RobolectricTestRunner::class)
class InductionBackHomeTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun backFromTheAssistantAfterTheFormGoesHome() {
        backend.onboarding.addTask(10, "Welcome tour", 30)
        val activity = anaOnInductionAssistant(backend, InductionAssistantConfigData(true, null, null))
        // The back icon is looked up inside the assistant's header view rather than the whole
        // activity.
        activity.findViewById<View>(R.id.assistant).findViewById<View>(R.id.icon_b).performClick()
        // Idling runs whatever the click posted to the main looper before the started intent and
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
