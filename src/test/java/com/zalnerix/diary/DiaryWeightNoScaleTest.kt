/*
 * Seeds a center with a diary tab and the manual-scale permission, plus a member with one stored
 * weighing. It then logs in, opens the diary until its last-weight card is bound and taps the card
 * behind that card's second text. Two outcomes are checked: the texts of the newest dialog, and
 * the home activity's queue of started activities.
 */
package com.zalnerix.diary

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.LastWeightComponent
import app.diary.components.card
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Tab
import stubs.backend.Weighing
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.textsShown

/**
 * For a member without an active scale the diary weight card's history card tells her so in a dialog and opens
 * no weighing history (PlanClickListener 0).
 */
@RunWith(RobolectricTestRunner::class)
class DiaryWeightNoScaleTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun historyCardWithoutAScaleExplainsItself() {
        // No scale is registered for the account anywhere in this test; only the center's
        // manual-scale permission is set.
        backend.addCenter(1, "Center One").apply {
            tabs += Tab(1, "My diary")
            permissions += "isActiveScaleManual"
        }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).weighings += Weighing("2026-02-10", 72.5, 170.0, 25.1, 19.4, 30.6)
        logIn("ana@example.com", "secret12")

        // Scrolls the diary's RecyclerView to the last-weight row so the row gets bound, then
        // reports whether the component's binding can be read. runCatching turns a throw from a
        // still-unbound row into false.
        val (home, diary) = app.compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is LastWeightComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single().binding }.isSuccess
        }
        val weight = diary.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single()
        (weight.binding.secondText.card as CardView).performClick()

        // The dialog appears after the click is handled, so the test waits for it before reading
        // its window.
        Device.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val shown = textsShown(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("shown: $shown", "Scale not active" in shown && "Understood" in shown)
        // An empty started-activity queue on home means the tap opened no other screen.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
