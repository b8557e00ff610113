package com.Zaltalin.TgApp

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.health.connect.aidl.IHealthConnectService
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * On a device with Health Connect, the sync screen's Connect asks for the app's read permissions
 * and, once the member grants them, closes confirming the Health Connect sync.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectPermissionTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun connectAsksTheReadPermissionsAndConfirmsOnceGranted() {
        // The platform's Health Connect service is registered (API 35 finds Health Connect by it); its no-op binder is
        // never called on this path: the granted permissions are read from the package manager.
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, IHealthConnectService.Default())
        val sync = compose.openHealthConnectSync(backend)
        compose.onNodeWithText("Connect").performClick()
        // (The screen's effects run on composition frames: the looper is idled frame by frame.)
        Device.idleUntil { compose.waitForIdle(); shadowOf(sync).lastRequestedPermission != null }
        val request = shadowOf(sync).lastRequestedPermission
        val asked = request.requestedPermissions.toSet()
        assertEquals(setOf("STEPS", "DISTANCE", "EXERCISE", "ACTIVE_CALORIES_BURNED", "TOTAL_CALORIES_BURNED", "SLEEP").map { "android.permission.health.READ_$it" }.toSet(), asked)

        // The member allows them all: Health Connect is checked again and the screen confirms the sync.
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(*request.requestedPermissions)
        // (Android marks the grant in the app's package record, where Health Connect's client reads it.)
        val record = shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
        record.requestedPermissions.forEachIndexed { i, permission ->
            if (permission in asked) record.requestedPermissionsFlags[i] = record.requestedPermissionsFlags[i] or PackageInfo.REQUESTED_PERMISSION_GRANTED
        }
        sync.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        Device.idleUntil { compose.waitForIdle(); sync.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        assertTrue(shadowOf(sync).resultIntent.getBooleanExtra("IS_HEALTH_CONNECT_SYNC", false))
    }
}
