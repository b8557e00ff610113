package com.zalnerix.settings.ui

import android.app.Application
import android.content.pm.PackageInfo
import android.health.connect.aidl.IHealthConnectService
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.healthsync.HealthConnectRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsMenu

/**
 * On a device whose Health Connect already gives the app its read permissions, the settings menu shows the
 * Health Connect option (MainViewModel's check, SettingsResultObserver 0), which opens Health Connect's settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHealthConnectTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun healthOptionOpensHealthConnectsSettings() {
        anaLoggedIn(app.backend, center = { tabs += listOf(Tab(1, "My diary")) })
        // Health Connect on the device (API 35 finds it by its service), the app's read permissions granted in its package record.
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, IHealthConnectService.Default())
        val application = ApplicationProvider.getApplicationContext<Application>()
        val granted = GlobalContext.get().get<HealthConnectRepository>().permissions
        val record = shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
        record.requestedPermissions.forEachIndexed { i, permission ->
            if (permission in granted) record.requestedPermissionsFlags[i] = record.requestedPermissionsFlags[i] or PackageInfo.REQUESTED_PERMISSION_GRANTED
        }

        val host = settingsMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        Device.idleUntil { menu.binding.btn18.visibility == View.VISIBLE }
        menu.binding.btn18.performClick()

        assertEquals("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS", shadowOf(host.requireActivity()).nextStartedActivity.action)
    }
}
