package com.zalnerix.health

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.devicesync.BasculeConfigBuilder
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import dispatch2.LocalBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * J25: with Bluetooth off the weighing asks Android to switch it on, and scans for the scale once the
 * member has.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleBluetoothOffTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun bluetoothOffIsAskedOnBeforeTheScan() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply {
            gender = 1
            height = 165.0
            birthdate = "1990-06-15"
        }
        logIn("ana@example.com", "secret12")
        GlobalContext.get().get<BasculeConfigBuilder>().saveConfig(0, 0)
        // Location is on, Bluetooth off.
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val scale = Robolectric.setupService(ELinkBleServer::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, ELinkBleServer::class.java), LocalBinder(scale))

        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)
        assertFalse(scale.isScanning)

        // The member switches it on: the weighing goes on to the scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        Device.idleUntil { scale.isScanning }
        assertEquals(true, scale.isScanning)
    }
}
