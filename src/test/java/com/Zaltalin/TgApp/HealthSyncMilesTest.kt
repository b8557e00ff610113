package com.Zaltalin.TgApp

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.googleFitMember
import testing.openProfileTab
import testing.recordToday
import testing.Device
import testing.waitForText

/**
 * At a center measuring in miles the profile's Google Fit card shows the day's distance in miles.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncMilesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theDaysDistanceShowsInMiles() {
        // Her Google account on the device, with the fitness scopes, holds a 10 km walk within today's last hour.
        googleFitMember(backend, imperial = true).recordToday(DataType.H, Field.FIELD_DISTANCE, 10_000f)

        val home = compose.openProfileTab()
        Device.idleUntil { backend.account(10)!!.healthSyncDevices.isNotEmpty() }
        home.pause().resume()
        // 10 km are 6.21 miles.
        compose.waitForText("6.21 mi")
    }
}
