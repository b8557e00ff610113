package com.zalnerix.health

import android.Manifest
import app.actions2.ActionType
import app.weight.BasculeViewModel
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import java.time.LocalDate
import java.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import testing.Device
import testing.memberWithScale

/**
 * A member with a configured scale opens the weighing, steps on the body composition scale, and the
 * weighing session hands the screen the reading with the member's scale data, which opens its analysis.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleWeighingTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun aScaleWeighingReachesTheWeighingScreen() {
        // The member set her scale up in the settings.
        // Bluetooth and location are on, and Android runs the scale's service when the app binds it.
        val scale = memberWithScale(backend)

        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        Device.idleUntil { scale.isScanning }
        val events = mutableListOf<Any?>()
        activity.getViewModel<BasculeViewModel>().eventChannel.observeForever { events += it }

        scale.scaleFound("c4:7c:8d:6a:2b:10")
        scale.scaleWeighs("c4:7c:8d:6a:2b:10", 61.4f, EightBodyfatAdc(512, 498, 503, 521, 517))
        Device.idleUntil { events.isNotEmpty() }

        val (action, weighing) = events.single() as Pair<*, *>
        assertEquals(ActionType.DATA, action)
        weighing as WeightDataPro
        assertEquals(61.4f, weighing.weight)
        // The member's sex (1 woman), age and height went into the analysis and come back with it.
        assertEquals(1, weighing.gender)
        assertEquals(Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).years, weighing.age)
        assertEquals(165, weighing.height)
        assertFalse(scale.isScanning)
        // The weigh screen opens the reading's analysis (WeightProTest: the analysis and its save).
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_register_weight) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WeightDetailsProFragment }
        assertEquals(weighing, (host.childFragmentManager.primaryNavigationFragment as WeightDetailsProFragment).requireArguments().get("weightData"))
    }
}
