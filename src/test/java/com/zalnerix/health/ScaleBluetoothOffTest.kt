/*
 * Both tests build RegisterWeightActivity for a member with a scale. With Bluetooth off, the first
 * checks that an enable request is started for result and that scanning starts only after an OK
 * result with the adapter on. The second denies fine location and checks that a
 * ConfirmationDialogFragment appears in the weigh screen and that no further permission request
 * follows.
 */
package com.zalnerix.health

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.result2.ConfirmationDialogFragment
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.health.ui.fragments.WeighFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
 * With Bluetooth off the weighing asks Android to switch it on, and scans for the scale once the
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
        // Location is on, Bluetooth off.
        val scale = memberWithScale(backend, bluetoothOn = false)

        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        // peek leaves the intent in the queue, so the next line can still take it.
        Device.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)
        // No scan may start while the member has not answered.
        assertFalse(scale.isScanning)

        // The member switches it on: the weighing goes on to the scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The same request intent comes back as its own result, with RESULT_OK and no data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        Device.idleUntil { scale.isScanning }
        assertEquals(true, scale.isScanning)
    }

    @Test
    fun aDeniedPermissionIsNotAskedAgain() {
        memberWithScale(backend)
        // Only fine location is denied; the other permissions the rule gives stay granted.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        Device.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The member denies it: the weighing says so and does not ask again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_register_weight) as NavHostFragment
        val weigh = host.childFragmentManager.primaryNavigationFragment as WeighFragment
        // The denial is reported in a ConfirmationDialogFragment inside WeighFragment's child
        // fragment manager.
        Device.idleUntil { weigh.childFragmentManager.fragments.any { it is ConfirmationDialogFragment } }
        // assertSame holds only if no new permission request replaced the one answered above.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }
}
