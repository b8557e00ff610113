package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.google.android.gms.fitness.data.Session
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.googleFitMember
import testing.openProfileTab
import testing.Device
import testing.waitForText
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * The profile's Google Fit card shows last night's sleep: the sleep sessions Google Fit holds from 19:00
 * yesterday to 19:00 today, in minutes; an older night is left out.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncSleepTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theCardShowsLastNightsSleep() {
        // Her Google account on the device, with the fitness scopes, holds two nights of sleep.
        val fit = googleFitMember(backend)
        val today = LocalDate.now()
        fun night(id: String, from: LocalDate, hour: Int, minutes: Long) {
            val start = from.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            fit.insertSession(Session.Builder().setName(id).setIdentifier(id).setActivity("sleep")
                .setStartTime(start, TimeUnit.MILLISECONDS).setEndTime(start + minutes * 60_000, TimeUnit.MILLISECONDS).build())
        }
        // Last night, 23:00 to 06:30: 450 minutes; the night before, 22:00 to 06:00, ended before 19:00 yesterday.
        night("last-night", today.minusDays(1), 23, 450)
        night("night-before", today.minusDays(2), 22, 480)

        val home = compose.openProfileTab()
        Device.idleUntil { backend.account(10)!!.healthSyncDevices.isNotEmpty() }
        // The tab's resume syncs again and shows what the sync read.
        home.pause().resume()
        compose.waitForText("450")
        compose.onNodeWithText("930").assertDoesNotExist()
    }
}
