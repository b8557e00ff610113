package com.Zaltalin.TgApp

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.history.HistoryClient
import app.notification2.LocationPermissions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.fitness.data.Session
import com.zalnerix.home.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * J28: the profile's Google Fit card shows last night's sleep: the sleep sessions Google Fit holds from 19:00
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
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("eva@example.com", "secret12")
        backend.addAccount("eva@example.com", 11, "Eva", "Ruiz", listOf(1))
        logIn("eva@example.com", "secret12")

        // Her Google account on the device, with the fitness scopes, holds two nights of sleep.
        val application = ApplicationProvider.getApplicationContext<Application>()
        val scopes = JSONArray(LocationPermissions.fitPermissions.impliedScopes!!.map { it.scopeUri })
        val google = GoogleSignInAccount.zab(
            JSONObject().put("id", "g-eva").put("email", "eva@example.com").put("obfuscatedIdentifier", "g-eva")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", scopes).toString(),
        )!!
        Storage.getInstance(application).saveDefaultGoogleSignInAccount(google, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val fit = HistoryClient(application, Storage.getInstance(application).savedDefaultGoogleSignInAccount)
        val today = LocalDate.now()
        fun night(id: String, from: LocalDate, hour: Int, minutes: Long) {
            val start = from.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            fit.insertSession(Session.Builder().setName(id).setIdentifier(id).setActivity("sleep")
                .setStartTime(start, TimeUnit.MILLISECONDS).setEndTime(start + minutes * 60_000, TimeUnit.MILLISECONDS).build())
        }
        // Last night, 23:00 to 06:30: 450 minutes; the night before, 22:00 to 06:00, ended before 19:00 yesterday.
        night("last-night", today.minusDays(1), 23, 450)
        night("night-before", today.minusDays(2), 22, 480)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        Device.idleUntil { backend.account(11)!!.healthSyncDevices.isNotEmpty() }
        // The tab's resume syncs again and shows what the sync read.
        home.pause().resume()
        compose.waitForText("450")
        compose.onNodeWithText("930").assertDoesNotExist()
    }
}
