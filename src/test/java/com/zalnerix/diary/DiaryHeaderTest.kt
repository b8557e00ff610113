package com.zalnerix.diary

import androidx.navigation.fragment.NavHostFragment
import app.diary.components.HeaderComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * J08: the diary's header icons open, through the diary's graph (nav_diary.xml), the notifications
 * history and the induction assistant.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryHeaderTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun diaryHeaderOpensNotificationsAndInductionAssistant() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        var header: HeaderComponent? = null
        Device.idleUntil {
            // The list is laid out in the compose roots' draw pass, which the rule runs (see DiaryTest).
            compose.waitForIdle()
            val diary = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? MainDiaryFragment }
            header = diary?.diaryViewModel?.controllers?.filterIsInstance<HeaderComponent>()?.firstOrNull()
            runCatching { header!!.binding }.isSuccess
        }
        val icons = requireNotNull(header).binding.headerAssistant.binding

        icons.iconC.performClick()
        assertEquals(NotificationHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        icons.iconB.performClick()
        assertEquals(InductionAssistantActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
