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
 * A kept device of member 110, whose id holds "10", is not taken for member 10's: her sync registers
 * one of her own. Its own class: the tab's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncDeviceIdHoldsHersTest {
    @get:Rule
    val app = AppRule(withCompose = true)

    @Test
    fun aDeviceWhoseIdOnlyHoldsHersIsReplaced() {
        val kept = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("DEVICE_ID_PREFERENCES", 0)
        kept.edit().putString("DEVICE_ID", "110_5f0c2a9e").commit()
        googleFitMember(app.backend)

        app.compose.openProfileTab()
        Device.idleUntil { kept.getString("DEVICE_ID", null)?.startsWith("10_") == true }
        assertTrue(kept.getString("DEVICE_ID", null)!! in app.backend.account(10)!!.healthSyncDevices)
    }
}
