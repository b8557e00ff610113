/*
 * Signs in a Google Fit member, stops the fake backend once the home is up, and waits on the
 * profile's FitSyncViewModel until its errorRequest flag is set. It then checks that no device id
 * was kept, restarts the backend and pauses and resumes HomeActivity so the next sync registers a
 * device matching the kept id.
 */
package com.Zaltalin.TgApp

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.dashboard.viewmodel.FitSyncViewModel
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.googleFitMember
import testing.waitForText

/**
 * The profile's Google Fit sync while the Health Sync API can't be reached registers no device and keeps no
 * id; the tab's next resume, with the backend answering, registers the member's device and keeps its id.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aDeviceNotRegisteredOfflineIsRegisteredOnTheNextResume() {
        googleFitMember(backend)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        // The backend stops only after the diary is shown, so the home loads but the profile tab's
        // sync cannot reach it.
        backend.stop()
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        // The provider keyed to the current back-stack entry returns the view model stored for the
        // profile destination, the one the failed sync set errorRequest on.
        val fitSync = ViewModelProvider(home.get().navController.currentBackStackEntry!!)[FitSyncViewModel::class.java]
        Device.idleUntil { fitSync.errorRequest }
        assertTrue(fitSync.errorRequest)
        val kept = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("DEVICE_ID_PREFERENCES", 0)
        assertEquals(null, kept.getString("DEVICE_ID", null))

        backend.start()
        home.pause().resume()
        Device.idleUntil { kept.getString("DEVICE_ID", null) != null }
        // Comparing with a one-element list also proves that the offline attempt left no device
        // registered.
        assertEquals(listOf(kept.getString("DEVICE_ID", null)), backend.account(10)!!.healthSyncDevices)
    }
}
