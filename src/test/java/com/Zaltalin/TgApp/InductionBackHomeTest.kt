package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J11: the assistant opened after the induction form (openHomeActivity, as InductionFormObserver hands it) leaves
 * to the home from its header's back arrow and closes (InductionAssistantListFragment.handleBackPress).
 */
@RunWith(RobolectricTestRunner::class)
class InductionBackHomeTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun backFromTheAssistantAfterTheFormGoesHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.onboarding.addTask(10, "Welcome tour", 30)
        logIn("ana@example.com", "secret12")

        val intent = Intent(ApplicationProvider.getApplicationContext(), InductionAssistantActivity::class.java)
            .putExtra("inductionConfigData", InductionAssistantConfigData(true, null, null))
        val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java, intent).setup().get()
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<RecyclerView>(R.id.induction_assistant_list_view)?.findViewHolderForAdapterPosition(0) != null
        }
        activity.findViewById<View>(R.id.assistant).findViewById<View>(R.id.icon_b).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
