package com.zalnerix.health

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.devicesync.BasculeConfigBuilder
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import dispatch2.LocalBinder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J25: a member who leaves the weighing while it waits for the scale ends it: the scan stops and the app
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
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply {
            gender = 1
            height = 165.0
            birthdate = "1990-06-15"
        }
        logIn("ana@example.com", "secret12")
        GlobalContext.get().get<BasculeConfigBuilder>().saveConfig(0, 0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val scale = Robolectric.setupService(ELinkBleServer::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, ELinkBleServer::class.java), LocalBinder(scale))

        val weighing = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup()
        Device.idleUntil { scale.isScanning }

        // She goes back before stepping on the scale.
        weighing.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(weighing.get().isFinishing)
        weighing.pause().stop().destroy()
        Device.idleUntil { !scale.isScanning }
        assertFalse(scale.isScanning)
        assertTrue(shadowOf(application).unboundServiceConnections.isNotEmpty())
    }
}
