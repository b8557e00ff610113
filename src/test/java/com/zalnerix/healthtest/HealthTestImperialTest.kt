package com.zalnerix.healthtest

import androidx.recyclerview.widget.RecyclerView
import app.healthtest.adapters.CooperTestAdapter
import app.healthtest.adapters.MeasurementsAdapter
import app.healthtest.adapters.StrengthTestAdapter
import com.github.mikephil.charting.data.Entry
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import lineChart.LineChartEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.firstIn
import testing.logIn

/**
 * At a center measuring in miles and pounds the health tests convert what the staff recorded in metres,
 * centimetres and kilograms: the Cooper distances in miles, the perimeters in inches, the strength weights in
 * pounds, on the chart and the rows.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestImperialTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Before
    fun start() {
        backend.addCenter(1, "Center One").imperial = true
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
    }

    @Test
    fun cooperDistancesShowInMiles() {
        backend.healthTests.addCooperTest(10, "2025-03-20", 2400.0)
        backend.healthTests.addCooperTest(10, "2025-06-05", 2650.0)
        val recycler = (openHealthTest(ProfileTabCustomizationType.COOPER_TEST) as CooperTestFragment).binding.mRecycler
        val adapter = recycler.adapter as CooperTestAdapter

        // 2400 m are 1.49 miles, 2650 m 1.65.
        assertEquals(listOf(1.49f, 1.65f), (adapter.data.lineChartData.entries.single() as LineChartEntry).entries.map { (it as Entry).y })
        val shown = shown(recycler)
        assertTrue(shown.toString(), listOf("1.49 mi", "1.65 mi").all { it in shown })
    }

    @Test
    fun strengthWeightsShowInPounds() {
        backend.healthTests.addStrengthTest(10, "2025-04-20", 1, "Chest", 70.0, 8)
        val recycler = firstIn<RecyclerView>(openHealthTest(ProfileTabCustomizationType.ONE_RM_TEST).requireView())!!
        val adapter = recycler.adapter as StrengthTestAdapter

        // 70 kg are 154.32 lb (154.3 on the chart, beside the 8 repetitions).
        assertEquals(listOf(listOf(8f), listOf(154.3f)), adapter.strengthData.lineData.entries.map { line -> (line as LineChartEntry).entries.map { (it as Entry).y } })
        assertTrue(shown(recycler).toString(), "Strength 154.32 lb" in shown(recycler))
    }

    @Test
    fun measurementRowsNameTheRegionsUnit() {
        backend.healthTests.addMeasurement(10, "2025-03-10", 0, 100.0)
        val recycler = firstIn<RecyclerView>(openHealthTest(ProfileTabCustomizationType.MEASUREMENTS).requireView())!!
        val adapter = recycler.adapter as MeasurementsAdapter

        // 100 cm are 39.37 inches; the row's unit line names the region's unit, not centimetres.
        assertTrue(adapter.useInches)
        val shown = shown(recycler)
        assertTrue(shown.toString(), "39.37 ${adapter.unit}" in shown && "cm" !in shown)
    }
}
