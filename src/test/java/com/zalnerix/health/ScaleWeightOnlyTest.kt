/*
 * Checks that a scale weighing with no impedance still opens the body composition analysis,
 * carrying only its weight. The test starts the weigh screen scanning, has the stub scale appear
 * and then weigh. It waits for the host's navigation to land on WeightDetailsProFragment and reads
 * the WeightDataPro passed in its "weightData" argument.
 */
package com.zalnerix.health

import android.Manifest
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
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
 * A weighing the scale makes without impedances (the member kept her shoes on) gives the weight
 * alone: its analysis opens with the weight and no body composition.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleWeightOnlyTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun aWeighingWithoutImpedancesGivesTheWeightAlone() {
        val scale = memberWithScale(backend)

        // The weigh screen has to be scanning before the scale shows up, so that the find and the
        // weighing reach it.
        val host = weighScreenScanning(scale)
        scale.scaleFound("c4:7c:8d:6a:2b:10")
        // The null third argument is the missing impedance.
        scale.scaleWeighs("c4:7c:8d:6a:2b:10", 58.2f, null)

        // Navigation happens asynchronously, so the test idles until the primary navigation
        // fragment is the analysis before casting it.
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WeightDetailsProFragment }
        val weighing = (host.childFragmentManager.primaryNavigationFragment as WeightDetailsProFragment).requireArguments().get("weightData") as WeightDataPro
        assertEquals(58.2f, weighing.weight)
        // Composition values the scale could not give arrive as 0f, not null, so the analysis
        // opens with zeros in them.
        assertEquals(0f, weighing.bodyFatPercentage)
        assertEquals(0f, weighing.muscleMass)
        assertEquals(0f, weighing.imc)
        // The height comes from the member set up by memberWithScale, not from the scale.
        assertEquals(165, weighing.height)
    }
}
