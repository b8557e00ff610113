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
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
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
 * J28: at a center measuring in miles the profile's Google Fit card shows the day's distance in miles.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncMilesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theDaysDistanceShowsInMiles() {
        val center = backend.addCenter(1, "Center One")
        center.imperial = true
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("leo@example.com", "secret12")
        backend.addAccount("leo@example.com", 12, "Leo", "Paz", listOf(1))
        logIn("leo@example.com", "secret12")

        // His Google account on the device, with the fitness scopes, holds a 10 km walk within today's last hour.
        val application = ApplicationProvider.getApplicationContext<Application>()
        val scopes = JSONArray(LocationPermissions.fitPermissions.impliedScopes!!.map { it.scopeUri })
        val google = GoogleSignInAccount.zab(
            JSONObject().put("id", "g-leo").put("email", "leo@example.com").put("obfuscatedIdentifier", "g-leo")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", scopes).toString(),
        )!!
        Storage.getInstance(application).saveDefaultGoogleSignInAccount(google, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val now = System.currentTimeMillis()
        val start = maxOf(now - 3_600_000, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val walk = DataPoint.builder(DataType.H).setField(Field.FIELD_DISTANCE, 10_000f)
            .setTimeInterval(start, start + (now - start) / 2 + 1, TimeUnit.MILLISECONDS).build()
        HistoryClient(application, Storage.getInstance(application).savedDefaultGoogleSignInAccount)
            .insertData(DataSet.builder(DataType.H).add(walk).build())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        Device.idleUntil { backend.account(12)!!.healthSyncDevices.isNotEmpty() }
        home.pause().resume()
        // 10 km are 6.21 miles.
        compose.waitForText("6.21 mi")
    }
}
