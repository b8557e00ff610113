package com.Zaltalin.TgApp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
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
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import com.zalnerix.home.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.waitForText
import java.util.concurrent.TimeUnit

/**
 * J28: the profile's Google Fit card syncs the day's Google Fit data on the tab's resume (registering the
 * device at the Health Sync API) and opens the Health Connect sync screen, which offers the install
 * on a device without Health Connect.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun profileSyncsTheDaysFitDataAndOpensTheHealthConnectScreen() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        // The member's Google account on the device, with the fitness scopes granted, and 4321 steps it walked within the last hour of today.
        val application = ApplicationProvider.getApplicationContext<Application>()
        // (Google Sign-In's own JSON form of a signed-in account, zab: the library has no other public way to grant scopes.)
        val scopes = JSONArray(LocationPermissions.fitPermissions.impliedScopes!!.map { it.scopeUri })
        val google = GoogleSignInAccount.zab(
            JSONObject().put("id", "g-ana").put("email", "ana@example.com").put("obfuscatedIdentifier", "g-ana")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", scopes).toString(),
        )!!
        Storage.getInstance(application).saveDefaultGoogleSignInAccount(google, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val now = System.currentTimeMillis()
        // (No earlier than today's midnight: the card shows the day's steps, whenever the test runs.)
        val start = maxOf(now - 3_600_000, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
        val steps = DataPoint.builder(DataType.C).setField(Field.FIELD_STEPS, 4321)
            .setTimeInterval(start, start + (now - start) / 2 + 1, TimeUnit.MILLISECONDS).build()
        HistoryClient(application, Storage.getInstance(application).savedDefaultGoogleSignInAccount)
            .insertData(DataSet.builder(DataType.C).add(steps).build())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        Device.idleUntil { backend.account(10)!!.healthSyncDevices.isNotEmpty() }

        compose.onNodeWithText("Google Fit").performClick()
        val opened = shadowOf(home.get()).nextStartedActivityForResult.intent
        assertEquals(SyncWithHealthConnectActivity::class.java.name, opened.component?.className)
        val sync = Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java, opened).setup().get()
        compose.waitForText("Connect")
        compose.onNodeWithText("Connect").performClick()
        compose.waitForText("Health Connect is not installed")
        compose.onNodeWithText("Close").performClick()
        compose.waitForIdle()
        // (The sheet's scrim may still be sliding out over the screen: the button is pressed by its click action, not a touch.)
        compose.onNodeWithText("Not now").performSemanticsAction(SemanticsActions.OnClick)
        Device.idleUntil { sync.isFinishing }
        assertTrue(sync.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sync).resultCode)

        // Back on the profile, its resume syncs again: the day's steps read from Google Fit show on the card.
        home.pause().resume()
        compose.waitForText("4321")
        // The device id the app keeps is the member's, registered at the Health Sync API.
        val kept = application.getSharedPreferences("DEVICE_ID_PREFERENCES", 0).getString("DEVICE_ID", null)!!
        assertTrue(kept.startsWith("10_"))
        assertTrue(kept in backend.account(10)!!.healthSyncDevices)
    }

    @Test
    fun healthConnectsRationaleOpensThePrivacyPolicy() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val rationale = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE").setPackage(application.packageName)
        val target = application.packageManager.resolveActivity(rationale, 0)!!.activityInfo.name
        assertEquals(ZalnerixPrivacyPolicy::class.java.name, target)

        val policy = Robolectric.buildActivity(ZalnerixPrivacyPolicy::class.java, rationale).setup().get()
        compose.waitForIdle()
        val page = firstIn<WebView>(policy.window.decorView)!!
        assertEquals("https://company.example/en/privacy-policy", shadowOf(page).lastLoadedUrl)
    }
}
