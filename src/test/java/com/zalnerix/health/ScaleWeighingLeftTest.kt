package com.zalnerix.health

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.memberWithScale

/**
 * A member who leaves the weighing while it waits for the scale ends it: the scan stops and the app
 * lets the scale's service go.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleWeighingLeftTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun leavingTheWeighingStopsTheScan() {
        val scale = memberWithScale(backend)

        val weighing = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup()
        Device.idleUntil { scale.isScanning }

        // She goes back before stepping on the scale.
        weighing.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(weighing.get().isFinishing)
        weighing.pause().stop().destroy()
        Device.idleUntil { !scale.isScanning }
        assertFalse(scale.isScanning)
        assertTrue(shadowOf(ApplicationProvider.getApplicationContext<Application>()).unboundServiceConnections.isNotEmpty())
    }
}
