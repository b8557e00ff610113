package com.zalnerix.diary

import androidx.cardview.widget.CardView
import androidx.navigation.fragment.NavHostFragment
import app.diary.components.LastWeightComponent
import app.diary.components.card
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import stubs.backend.Weighing
import testing.AppRule
import testing.Device
import testing.logIn
import testing.textsShown
import testing.waitForText

/**
 * J08: the home's diary tab shows the member's dashboard (MainDiaryFragment in the diary's graph); its
 * weight widget shows the member's last weighing from the backend, and its history card opens the
 * weighing history.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun diaryShowsTheLastWeighingAndOpensTheWeightHistory() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply {
            permissions += "isActiveScale"
            weighings += Weighing("2026-01-10", 74.0, 170.0, 25.6, 21.0, 30.0)
            weighings += Weighing("2026-02-10", 72.5, 170.0, 25.1, 19.4, 30.6)
        }
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        var diary: MainDiaryFragment? = null
        Device.idleUntil {
            // The list sits in nested Compose AndroidViews: its relayout waits on the compose roots'
            // measure and layout, which runs in a draw pass Robolectric's frames leave out; the rule runs it.
            compose.waitForIdle()
            diary = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? MainDiaryFragment }
            diary?.view?.let { "72.5" in textsShown(it) } == true
        }
        val dashboard = requireNotNull(diary) { "no diary in ${home.supportFragmentManager.fragments}" }
        val shown = textsShown(dashboard.requireView())
        assertTrue("shown: $shown, requests: ${backend.requests.map { it.method + " " + it.path }}", "72.5" in shown && "19.4" in shown)
        assertTrue(backend.requestsTo("/api/v3/anthropometry/members/10/last-measure").isNotEmpty())

        val weight = dashboard.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single()
        (weight.binding.secondText.card as CardView).performClick()
        assertEquals(WeightHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
