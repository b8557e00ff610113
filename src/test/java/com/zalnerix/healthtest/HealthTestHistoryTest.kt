/*
 * Drives HealthTestActivity's history screens for a logged-in member and checks what each one
 * lists from the stub backend. The screens covered are the PAR-Q answers, the staff's follow-up
 * reports and the weighing history. For the weighing history it checks the chart, the tab
 * switching, deleting a weighing, and a failed delete. Each test seeds the backend first and then
 * opens the screen. It locates the screen's RecyclerView and reads its rows, counting one extra
 * item for the header ahead of the data rows.
 */
package com.zalnerix.healthtest

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.healthtest.adapters.WeightAdapter
import app.healthtest.adapters.WeightUnitViewHolder
import app.result2.ResultDialogFragment
import com.Zaltalin.TgApp.R
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import lineChart.LineChartEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.HealthTestDocuments.Kind
import stubs.backend.Weighing
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn

/**
 * Health tests, part 2: a logged-in member opens the PAR-Q, the follow-up and the weighing history of
 * HealthTestActivity (the test type its intent names) and reads what was recorded for them.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestHistoryTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    /**
     * Every test needs the same center, login and account 10 before it seeds that account's data.
     */
    @Before
    fun start() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    }

    @Test
    fun theParQListsEachQuestionWithTheMembersAnswer() {
        // The test seeds twelve questions and answers only the third with yes.
        backend.healthTests.answerParQ(10, (1..12).map { "Question text $it" to (it == 3) })
        val recycler = open(ProfileTabCustomizationType.PAR_Q)

        // There are 13 items: one header row plus the 12 questions.
        assertEquals(13, recycler.adapter!!.itemCount)
        val shown = shown(recycler)
        assertTrue(shown.toString(), listOf("PAR-Q", "Question 1", "Question text 1", "Question 12", "Question text 12").all { it in shown })
        // The answers appear in question order, so the single Yes must sit in third place.
        assertEquals(listOf("Answer: No", "Answer: No", "Answer: Yes") + List(9) { "Answer: No" }, shown.filter { it.startsWith("Answer: ") })
        // The whole list comes from one request.
        assertEquals(1, backend.requestsTo("/api/health-tests/parq11/10").size)
    }

    @Test
    fun theFollowUpListsTheStaffsReports() {
        backend.healthTestDocuments.addDocument(10, 3, Kind.FOLLOW_UP, "2025-02-14", "http://127.0.0.1:8089/files/report-1.pdf", "First review")
        backend.healthTestDocuments.addDocument(10, 3, Kind.FOLLOW_UP, "2025-05-02", "http://127.0.0.1:8089/files/report-2.pdf", "Second review")
        val recycler = open(ProfileTabCustomizationType.FOLLOW_UP)

        assertEquals(2, recycler.adapter!!.itemCount)
        // The reports are listed newest first, even though they were added oldest first. Each date
        // is written as day, upper-case month name and year.
        assertEquals(listOf("02 MAY 2025", "Second review", "14 FEBRUARY 2025", "First review"), shown(recycler))
        assertEquals(1, backend.requestsTo("/api/health-tests/download/10/history").size)
    }

    @Test
    fun theWeighingHistoryChartsTheTabsMeasure() {
        val weighings = backend.account(10)!!.weighings
        weighings += Weighing("2025-01-10", 74.0, 170.0, 25.6, 21.5, 30.0)
        weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 31.0)
        // Here the profile tab's type constant is spelled WEIGING_HISTORY.
        val recycler = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val adapter = recycler.adapter as WeightAdapter

        assertEquals("Weight history", adapter.headerData.title)
        // The chart has one line, with its points in date order: 74 and then 72.5.
        assertEquals(listOf(74f, 72.5f), (adapter.lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        // There are 3 items: the header plus the two weighings.
        assertEquals(3, adapter.itemCount)
        assertTrue(shown(recycler).toString(), listOf("74 kg", "72.5 kg").all { it in shown(recycler) })

        // The header's body fat tab charts and lists the body fat of the same weighings.
        firstIn<TabLayout>(recycler.getChildAt(0))!!.getTabAt(1)!!.select()
        // Switching tabs updates the chart asynchronously, so the test idles until the chart holds
        // the body fat values.
        Device.idleUntil { (adapter.lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y } == listOf(21.5f, 20f) }
        assertTrue(shown(recycler).toString(), listOf("21.5%", "20%").all { it in shown(recycler) })
        // Switching tabs refetches nothing: one history request serves every measure.
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/weight-history").size)
    }

    @Test
    fun theBoneMassTabShowsKilogramsWithTheirDecimal() {
        // The bone mass is 2.4, to check that its decimal is kept in the display.
        backend.account(10)!!.weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 31.0, massBone = 2.4)
        val recycler = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val adapter = recycler.adapter as WeightAdapter

        // The header's bone mass tab, the seventh of WeightDataDetailsType.
        firstIn<TabLayout>(recycler.getChildAt(0))!!.getTabAt(6)!!.select()
        Device.idleUntil { (adapter.lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y } == listOf(2.4f) }
        // "2.4 kg" keeps its decimal and is not rounded to a whole number.
        assertTrue(shown(recycler).toString(), "2.4 kg" in shown(recycler))
    }

    @Test
    fun deletingAWeighingRemovesItFromTheHistory() {
        val weighings = backend.account(10)!!.weighings
        weighings += Weighing("2025-01-10", 74.0, 170.0, 25.6, 21.5, 30.0)
        weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 31.0)
        logIn("ana@example.com", "secret12")
        // The member is already logged in, so the screen is opened directly rather than through
        // open.
        val screen = openHealthTest(ProfileTabCustomizationType.WEIGING_HISTORY)
        val recycler = firstIn<RecyclerView>(screen.requireView())!!
        // The rows are read once before the holder at position 1, the first weighing after the
        // header, is looked up.
        shown(recycler)

        // The first weighing's delete icon asks first; its confirm removes it and the list reloads.
        (recycler.findViewHolderForAdapterPosition(1) as WeightUnitViewHolder).binding.iconView.performClick()
        // The confirmation dialog is shown asynchronously, so the test waits until its view exists
        // before pressing the button.
        Device.idleUntil { (screen.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment?)?.view != null }
        (screen.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment).requireView().findViewById<Button>(R.id.double_button).performClick()
        // The delete is followed by a second history request, after which two items remain: the
        // header and one weighing.
        Device.idleUntil { backend.requestsTo("/api/v2/health-tests/weight-history").size == 2 && recycler.adapter!!.itemCount == 2 }

        // Only the first weighing is deleted, and it gets one DELETE to its own path.
        assertEquals(listOf("DELETE"), backend.requestsTo("/api/v2/health-tests/weight-history/10-1").map { it.method })
        assertEquals(listOf(Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 31.0)), backend.weighings(10))
        // The reloaded chart keeps only the remaining weighing.
        assertEquals(listOf(72.5f), ((recycler.adapter as WeightAdapter).lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        assertTrue(shown(recycler).toString(), "72.5 kg" in shown(recycler) && "74 kg" !in shown(recycler))
    }

    @Test
    fun aWeighingNotDeletedStaysWithTheError() {
        backend.account(10)!!.weighings += Weighing("2025-03-10", 72.5, 170.0, 25.1, 20.0, 31.0)
        logIn("ana@example.com", "secret12")
        val screen = openHealthTest(ProfileTabCustomizationType.WEIGING_HISTORY)
        val recycler = firstIn<RecyclerView>(screen.requireView())!!
        shown(recycler)

        // The backend can't be reached when she confirms the delete: the error dialog tells so and the weighing stays.
        backend.stop()
        (recycler.findViewHolderForAdapterPosition(1) as WeightUnitViewHolder).binding.iconView.performClick()
        Device.idleUntil { (screen.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment?)?.view != null }
        (screen.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment).requireView().findViewById<Button>(R.id.double_button).performClick()
        // The error dialog is added to the screen's parent fragment manager, not the child one
        // that held the confirmation.
        Device.idleUntil { screen.parentFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG_ERROR") != null }

        val error = (screen.parentFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG_ERROR") as ResultDialogFragment).resultData
        // The error dialog must carry the delete failure's title, subtitle and text.
        assertEquals(listOf("Error", "Something went wrong", "The weighing could not be deleted. Please try again."), listOf(error.title, error.subtitle, error.text1))
        assertTrue(shown(recycler).toString(), "72.5 kg" in shown(recycler))
        // The backend still stores the weighing, and the list still shows it.
        assertEquals(1, backend.weighings(10).size)
    }

    /** Logs Ana in and starts HealthTestActivity for [type] as the profile tab does; its screen's list once set. */
    private fun open(type: ProfileTabCustomizationType): RecyclerView {
        // Logging in is needed before the activity starts, because the screen loads data for the
        // logged-in member.
        logIn("ana@example.com", "secret12")
        return firstIn<RecyclerView>(openHealthTest(type).requireView())!!
    }
}
