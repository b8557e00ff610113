package com.Zaltalin.TgApp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.googleFitMember
import testing.openProfileTab
import testing.Device

/**
 * On a phone that kept another member's Health Sync device, the member's sync registers a device of
 * her own and keeps it in its place.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncOtherMemberDeviceTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anotherMembersDeviceIsReplacedByHers() {
        // The phone synced for member 77 before.
        val application = ApplicationProvider.getApplicationContext<Application>()
        val kept = application.getSharedPreferences("DEVICE_ID_PREFERENCES", 0)
        kept.edit().putString("DEVICE_ID", "77_5f0c2a9e").commit()
        googleFitMember(backend)

        compose.openProfileTab()
        Device.idleUntil { backend.account(10)!!.healthSyncDevices.isNotEmpty() }

        // (The tab's first syncs, the view model's and its resume's, may each register one.)
        Device.idleUntil { kept.getString("DEVICE_ID", null)?.startsWith("10_") == true }
        val hers = kept.getString("DEVICE_ID", null)!!
        assertTrue(hers.startsWith("10_"))
        assertTrue(hers in backend.account(10)!!.healthSyncDevices)
        assertTrue(backend.account(10)!!.healthSyncDevices.all { it.startsWith("10_") })
    }
}
