/*
 * Drives each health test screen end to end against the test backend. Each test seeds member 10's
 * results and, where there is one, the legend's categories. It opens HealthTestActivity for one
 * ProfileTabCustomizationType, through open or, for Rockport, through the home's profile tab. It
 * then reads the adapter's chart data and the texts of the laid-out list. Each test ends by
 * checking that exactly one request reached its endpoint. open adds the center and then logs Ana
 * in. The Rockport test takes these steps itself, because its center also needs tabs and a profile
 * section.
 */
package com.zalnerix.healthtest

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.healthtest.adapters.BloodPressureAdapter
import app.healthtest.adapters.CooperTestAdapter
import app.healthtest.adapters.CooperTestViewHolder
import app.healthtest.adapters.FlexibilityTestAdapter
import app.healthtest.adapters.Vo2TestAdapter
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment
import com.github.mikephil.charting.data.Entry
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import lineChart.LineChartEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.healthtest.adapters.RockportTestAdapter
import com.zalnerix.home.HomeActivity
import com.zalnerix.healthtest.ui.fragments.rockport.RockportTestFragment
import app.healthtest.adapters.StrengthTestAdapter
import app.healthtest.adapters.MeasurementsAdapter
import com.google.android.material.tabs.TabLayout
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.waitForText

/**
 * A logged-in member opens a health test (from the profile tab's option, or the intent its
 * navigation builds) and reads the tests the center's staff recorded: the chart of the last four by
 * date, one row per test with the legend's table, and for blood pressure the last reading's values in
 * the header.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestResultsTest {
    /**
     * withCompose gives the rule a Compose test host. Only the Rockport test uses it, to tap
     * through the home's tabs.
     */
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theMembersCooperTestsShowWithTheirChart() {
        // The legend's categories: each name maps to a range, and the rows' tables must show both
        // texts.
        backend.healthTests.cooperCategories["Excellent"] = "> 2700"
        backend.healthTests.cooperCategories["Good"] = "2400 - 2700"
        // Five tests added out of date order. The chart sorts them by date and keeps the last
        // four. The 2100 m test is the earliest, so it drops out of the chart but keeps its row.
        backend.healthTests.addCooperTest(10, "2025-01-10", 2100.0)
        backend.healthTests.addCooperTest(10, "2025-06-05", 2412.5)
        backend.healthTests.addCooperTest(10, "2025-03-20", 2300.0)
        backend.healthTests.addCooperTest(10, "2025-09-12", 2650.0)
        backend.healthTests.addCooperTest(10, "2025-12-01", 2580.0)
        val recycler = (open(ProfileTabCustomizationType.COOPER_TEST) as CooperTestFragment).binding.mRecycler
        val adapter = recycler.adapter as CooperTestAdapter

        assertEquals("Cooper test", adapter.data.title)
        // The chart plots the last four tests recorded, by date.
        val line = adapter.data.lineChartData.entries.single() as LineChartEntry
        assertEquals(listOf(2300f, 2412.5f, 2650f, 2580f), line.entries.map { (it as Entry).y })
        // The x labels are a day and an abbreviated month. uppercase() makes the check independent
        // of the labels' case.
        assertEquals(listOf("20 MAR", "05 JUN", "12 SEP", "01 DEC"), adapter.data.lineChartData.xValues.map { it.toString().uppercase() })
        // Six items: the header plus one row per test. All five tests are listed, though only four
        // are charted.
        assertEquals(6, adapter.itemCount)
        val shown = shown(recycler)
        // Whole values print without a decimal part, so 2100.0 shows as 2100 m, while 2412.5 keeps
        // its half.
        assertTrue(shown.toString(), listOf("2100 m", "2412.5 m", "2300 m", "2650 m", "2580 m", "Excellent", "> 2700").all { it in shown })
        // The metric header's description.
        assertTrue(shown.toString(), "Distance covered in the Cooper test in metres." in shown)
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/cooper/10").size)
    }

    @Test
    fun cooperRowsBoundAgainWhileScrollingShowTheirTableOnce() {
        backend.healthTests.cooperCategories["Good"] = "2400 - 2700"
        // Twelve tests on day 10 of each month, each 1 m farther than the one before. That is
        // enough rows that scrolling must recycle holders.
        repeat(12) { backend.healthTests.addCooperTest(10, "2025-%02d-10".format(it + 1), 2400.0 + it) }
        val recycler = (open(ProfileTabCustomizationType.COOPER_TEST) as CooperTestFragment).binding.mRecycler

        // Scrolling down row by row binds the holders of the rows gone by to the rows coming in.
        for (row in 1..12) {
            // Scrolls one row at a time, so holders leave at the top and are rebound to the rows
            // coming in below. Each rebind must replace a table's rows, not add to them.
            recycler.scrollToPosition(row)
            // Waits until the row at this position has a holder before scrolling to the next one.
            Device.idleUntil { recycler.findViewHolderForAdapterPosition(row) != null }
        }
        // Rows scrolled off screen have no holder, and mapNotNull drops them, so only the rows
        // still attached are checked.
        val rows = (1..12).mapNotNull { recycler.findViewHolderForAdapterPosition(it) as CooperTestViewHolder? }
        // Each table: the measure row and the one category's row.
        assertEquals(List(rows.size) { 2 }, rows.map { it.binding.contentTable.childCount })
    }

    @Test
    fun theLastBloodPressureReadingHeadsTheReadings() {
        // Each blood pressure category maps to two texts, a label and a range. The header shows
        // both for the last reading's category.
        backend.healthTests.bloodPressureCategories["Optimal"] = listOf("Normal", "< 120/80")
        backend.healthTests.bloodPressureCategories["Grade 1"] = listOf("Hypertension", "140-159/90-99")
        // The three numbers of each reading are charted as three lines, and the last of them shows
        // in bpm in the rows. The second reading is the later one, so it heads the list.
        backend.healthTests.addBloodPressureTest(10, "2025-02-01", 128, 84, 66, "Normal")
        backend.healthTests.addBloodPressureTest(10, "2025-05-10", 142, 91, 72, "Hypertension")
        val recycler = (open(ProfileTabCustomizationType.BLOOD_PRESSURE) as BloodPressureTestFragment).binding.mRecycler
        val adapter = recycler.adapter as BloodPressureAdapter

        assertEquals("Blood pressure", adapter.headerData.title)
        val lines = adapter.headerData.lineChartData.entries.map { line -> (line as LineChartEntry).entries.map { (it as Entry).y } }
        // Three lines, one per value of the reading, each holding the two readings in date order.
        assertEquals(listOf(listOf(128f, 142f), listOf(84f, 91f), listOf(66f, 72f)), lines)
        val shown = shown(recycler)
        // The header shows the later reading's 142, 91 and 72, and Grade 1 with its label and
        // range. Both pulses appear in bpm in their rows.
        assertTrue(shown.toString(), listOf("142", "91", "72", "66 bpm", "72 bpm", "Grade 1", "Hypertension", "140-159/90-99").all { it in shown })
        // Three items: the header and one row per reading.
        assertEquals(3, adapter.itemCount)
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/blood-pressure/10").size)
    }

    @Test
    fun theProfileTabOpensTheMembersRockportTests() {
        backend.healthTests.rockportCategories["Good"] = "40 - 50"
        // The walks are added newest first. The chart below must still order them by date.
        backend.healthTests.addRockportTest(10, "2025-07-21", 13, 124, 46.25)
        backend.healthTests.addRockportTest(10, "2025-02-03", 14, 130, 42.5)
        // The center is added here, not through open, because the home needs the Me tab and the
        // Rockport section before login.
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += ProfileSection(4, "Rockport walk")
        logInAna()
        // The home is started for real so that the profile tab's option builds the intent. That
        // intent is then opened with openHealthTest, so the arguments the navigation puts in it
        // are covered.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits for the first tab's label, so the home has loaded before the Me tab is tapped.
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Rockport walk")
        compose.onNodeWithText("Rockport walk").performClick()
        // nextStartedActivity returns the intent the option started, which Robolectric records
        // instead of launching.
        val fragment = openHealthTest(shadowOf(home).nextStartedActivity)
        val recycler = firstIn<RecyclerView>((fragment as RockportTestFragment).requireView())!!
        val adapter = recycler.adapter as RockportTestAdapter

        // The Rockport and VO2 adapters give their header data through listener, not data.
        assertEquals("Rockport walk", adapter.listener.title)
        // The chart plots the VO2 max of each walk by date.
        val line = adapter.listener.lineData.entries.single() as LineChartEntry
        // Ordered by date, so the earlier 42.5 comes before 46.25.
        assertEquals(listOf(42.5f, 46.25f), line.entries.map { (it as Entry).y })
        assertEquals(3, adapter.itemCount)
        val shown = shown(recycler)
        // VO2 max prints with two decimals here, so 42.5 shows as 42.50.
        assertTrue(shown.toString(), listOf("Rockport walk", "VO2 max 46.25 ml/kg/min", "VO2 max 42.50 ml/kg/min", "Good", "40 - 50").all { it in shown })
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/rockport/10").size)
    }

    @Test
    fun strengthTestsShowOneMuscleGroupATab() {
        // Two Chest tests and one Legs test. The weight and repetitions reappear as Strength in kg
        // and Result in the rows.
        backend.healthTests.addStrengthTest(10, "2025-04-20", 1, "Chest", 70.0, 8)
        backend.healthTests.addStrengthTest(10, "2025-02-10", 2, "Legs", 100.0, 5)
        backend.healthTests.addStrengthTest(10, "2025-01-15", 1, "Chest", 60.0, 10)
        val fragment = open(ProfileTabCustomizationType.ONE_RM_TEST) as StrengthTestFragment
        val recycler = firstIn<RecyclerView>(fragment.requireView())!!
        val chest = recycler.adapter as StrengthTestAdapter

        // The first muscle group's tests: the chart's repetitions and weights by date, a row each.
        assertEquals(listOf("Chest", "Legs"), chest.strengthData.keys)
        // keys lists the groups for the header's tabs. type is the one group this adapter shows.
        assertEquals("Chest", chest.strengthData.type)
        val lines = chest.strengthData.lineData.entries.map { line -> (line as LineChartEntry).entries.map { (it as Entry).y } }
        // Two lines, repetitions first and weights second, each in date order. The earlier 10
        // repetitions at 60 kg lead.
        assertEquals(listOf(listOf(10f, 8f), listOf(60f, 70f)), lines)
        val shown = shown(recycler)
        assertTrue(shown.toString(), listOf("Strength 70 kg", "Strength 60 kg", "Result 8", "Result 10").all { it in shown })
        // The Legs test must not appear in the Chest list.
        assertTrue(shown.toString(), "Strength 100 kg" !in shown)

        // The header's second tab shows the other group.
        firstIn<TabLayout>(recycler.getChildAt(0))!!.getTabAt(1)!!.select()
        // Selecting a tab swaps in a new adapter, so the wait is for the adapter's identity to
        // change.
        Device.idleUntil { recycler.adapter !== chest }
        val legs = recycler.adapter as StrengthTestAdapter
        assertEquals("Legs", legs.strengthData.type)
        assertEquals(listOf(listOf(5f), listOf(100f)), legs.strengthData.lineData.entries.map { line -> (line as LineChartEntry).entries.map { (it as Entry).y } })
        assertTrue(shown(recycler).toString(), "Strength 100 kg" in shown(recycler))
        // One request covers both groups: switching tabs uses the tests already loaded.
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/strength/10").size)
    }

    @Test
    fun measurementsShowOneBodyPartATab() {
        // Two perimeters for the first body part and one for the second. The earlier 90 cm is
        // added last.
        backend.healthTests.addMeasurement(10, "2025-03-10", 0, 88.5)
        backend.healthTests.addMeasurement(10, "2025-03-10", 1, 60.0)
        backend.healthTests.addMeasurement(10, "2025-01-10", 0, 90.0)
        val recycler = firstIn<RecyclerView>(open(ProfileTabCustomizationType.MEASUREMENTS).requireView())!!
        val chest = recycler.adapter as MeasurementsAdapter

        // The measurements grouped by body part: the first part's perimeters by date, its rows.
        val line = chest.measurementsData.lineData.entries.single() as LineChartEntry
        assertEquals(listOf(90f, 88.5f), line.entries.map { (it as Entry).y })
        val shown = shown(recycler)
        // Both tab names show, but the second part's 60 cm stays out of the first part's rows.
        assertTrue(shown.toString(), listOf("Chest", "Waist", "90 cm", "88.5 cm").all { it in shown } && "60 cm" !in shown)

        firstIn<TabLayout>(recycler.getChildAt(0))!!.getTabAt(1)!!.select()
        // As with strength, the tab switch replaces the adapter.
        Device.idleUntil { recycler.adapter !== chest }
        assertEquals(listOf(60f), ((recycler.adapter as MeasurementsAdapter).measurementsData.lineData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        assertTrue("60 cm" in shown(recycler))
        // One request, even after the tab switch.
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/measurements/10").size)
    }

    @Test
    fun vo2MaxTestsShowWithTheirChart() {
        // Added newest first. The chart plots them by date, 38.5 then 41.25.
        backend.healthTests.addVo2Test(10, "2025-05-30", 41.25)
        backend.healthTests.addVo2Test(10, "2025-02-14", 38.5)
        val recycler = (open(ProfileTabCustomizationType.VO2_MAX_TEST) as VO2TestFragment).binding.mRecycler
        val adapter = recycler.adapter as Vo2TestAdapter

        assertEquals("VO2 max", adapter.listener.title)
        // The chart plots the tests by date, a row each with its value.
        assertEquals(listOf(38.5f, 41.25f), (adapter.listener.lineData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        // The header plus one row per test.
        assertEquals(3, adapter.itemCount)
        val shown = shown(recycler)
        // These values keep their own decimals, so 38.5 is not padded the way the Rockport rows
        // are.
        assertTrue(shown.toString(), listOf("41.25", "38.5", "ml/kg/min", "The VO2 max test estimates your aerobic capacity.").all { it in shown })
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/vo2/10").size)
    }

    @Test
    fun flexibilityTestsShowWithTheirChart() {
        backend.healthTests.flexibilityCategories["Good"] = "27 - 32"
        backend.healthTests.addFlexibilityTest(10, "2025-06-02", 29.5)
        // Charted by date, 24 before 29.5. Whole values print without decimals, so 24.0 shows as
        // 24 cm.
        backend.healthTests.addFlexibilityTest(10, "2025-01-20", 24.0)
        val recycler = firstIn<RecyclerView>(open(ProfileTabCustomizationType.FLEXIBILITY_TEST).requireView())!!
        val adapter = recycler.adapter as FlexibilityTestAdapter

        assertEquals("Flexibility", adapter.data.title)
        // The chart plots the reach by date, a row each with the legend's table.
        assertEquals(listOf(24f, 29.5f), (adapter.data.lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        // The header plus one row per test.
        assertEquals(3, adapter.itemCount)
        val shown = shown(recycler)
        assertTrue(shown.toString(), listOf("29.5 cm", "24 cm", "Good", "27 - 32", "Result of the sit and reach test in centimetres.").all { it in shown })
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/flexibility/10").size)
    }

    /**
     * The account gets the number 10, which every seeded result and endpoint path uses. It belongs
     * to center 1, the center open and the Rockport test add.
     */
    private fun logInAna() {
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
    }

    /** Logs Ana in and opens HealthTestActivity for [type] as the profile tab does; the test's screen once it lists. */
    private fun open(type: ProfileTabCustomizationType): Fragment {
        // The center must be added before logInAna, which gives Ana's account center 1.
        backend.addCenter(1, "Center One")
        logInAna()
        return openHealthTest(type)
    }
}
