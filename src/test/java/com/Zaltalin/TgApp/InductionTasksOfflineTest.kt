package com.Zaltalin.TgApp

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.waitForText

/**
 * The induction assistant opened while the backend can't be reached tells the member the tasks could not be
 * loaded (the fragment's snackbar), where it showed a list with no tasks.
 */
@RunWith(RobolectricTestRunner::class)
class InductionTasksOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun tasksThatCantBeLoadedShowAnError() {
        anaLoggedIn(backend)
        backend.onboarding.addTask(10, "Welcome tour", 30, "2026-01-10T10:00:00Z")
        backend.stop()
        val intent = Intent(ApplicationProvider.getApplicationContext(), InductionAssistantActivity::class.java)
            .putExtra("inductionConfigData", InductionAssistantConfigData())
        val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "Something went wrong. Please try again.")
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.induction_assistant_list_view).adapter)
    }
}
