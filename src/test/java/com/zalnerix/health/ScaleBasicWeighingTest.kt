/*
 * Sets up the weigh screen scanning for the member's scale. Then, without going through the scale
 * stub, it hands a MeasureResult straight to the deviceListener held by the scale view model's
 * bleManager. It waits until the nav host's current fragment is WeightDetailsFragment and reads
 * the reading and its type from that fragment's arguments.
 */
package com.zalnerix.health

import android.Manifest
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import com.zalnerix.health.ui.fragments.WeighFragment
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import measurement.MeasureResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.memberWithScale
import testing.weighScreenScanning

/**
 * The basic scale's reading (its SDK's listener, WeighingViewModel.resultLiveData, WeighDataObserver 0) opens
 * the weighing's details by the weigh screen's actionToWeightDetails.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleBasicWeighingTest {
    /**
     * The three permissions the scan uses are given to the rule.
     */
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun aBasicScalesReadingOpensTheWeighingsDetails() {
        val scale = memberWithScale(backend)

        val host = weighScreenScanning(scale)
        // The nav host's primaryNavigationFragment is the screen currently shown.
        val weigh = host.childFragmentManager.primaryNavigationFragment as WeighFragment
        // The basic scale weighs 72.5 kg and reports it to the listener its scan was given.
        weigh.scaleViewModel.bleManager!!.deviceListener.onMeasureResult(MeasureResult().apply { weight = 72.5f })

        // Navigation to the details happens after the result is posted, so the test waits for it.
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WeightDetailsFragment }
        val arguments = (host.childFragmentManager.primaryNavigationFragment as WeightDetailsFragment).requireArguments()
        // An exact float comparison is fine here because 72.5f is exactly representable.
        assertEquals(72.5f, (arguments.get("basculeWeightData") as WeightData).weight)
        assertEquals(WeightDetailsType.BASCULE, arguments.get("weightDetailsType"))
    }
}
