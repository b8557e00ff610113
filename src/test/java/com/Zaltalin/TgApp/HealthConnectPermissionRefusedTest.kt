/*
 * Registers a no-op Health Connect binder, taps Connect and answers the permission request with a
 * denial through onRequestPermissionsResult. The shadow keeps only the last requested permission
 * object, so a new request is told from the old one by reference identity rather than by its
 * contents.
 */
package com.Zaltalin.TgApp

import android.content.pm.PackageManager
import android.health.connect.aidl.IHealthConnectService
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import testing.AppRule
import testing.Device
import testing.openHealthConnectSync

/**
 * The member refuses Health Connect's read permissions: the sync screen stays on Connect and asks
 * nothing more until Connect is tapped again, which asks once more.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectPermissionRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun refusedPermissionsAreAskedAgainOnlyOnConnect() {
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, IHealthConnectService.Default())
        val sync = compose.openHealthConnectSync(backend)
        compose.onNodeWithText("Connect").performClick()
        // The screen's effects run on composition frames, so each pass lets Compose settle before
        // the shadow is checked.
        Device.idleUntil { compose.waitForIdle(); shadowOf(sync).lastRequestedPermission != null }
        val request = shadowOf(sync).lastRequestedPermission

        sync.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // This wait gives the screen frames in which it could ask again. The next assertion
        // requires that it did not, so the shadow still holds the same request object.
        Device.idleUntil { compose.waitForIdle(); shadowOf(sync).lastRequestedPermission !== request }
        assertSame(request, shadowOf(sync).lastRequestedPermission)
        assertFalse(sync.isFinishing)

        compose.onNodeWithText("Connect").performClick()
        Device.idleUntil { compose.waitForIdle(); shadowOf(sync).lastRequestedPermission !== request }
        // Only the second Connect tap yields a new request. The check is by reference, so a
        // request with the same permission list still counts as new.
        assertNotSame(request, shadowOf(sync).lastRequestedPermission)
    }
}
