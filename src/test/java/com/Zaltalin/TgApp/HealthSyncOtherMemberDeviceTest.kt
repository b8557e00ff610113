package com.Zaltalin.TgApp

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.notification2.LocationPermissions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.zalnerix.home.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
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

/**
 * J28: on a phone that kept another member's Health Sync device, the member's sync registers a device of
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
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // The phone synced for member 77 before.
        val application = ApplicationProvider.getApplicationContext<Application>()
        val kept = application.getSharedPreferences("DEVICE_ID_PREFERENCES", 0)
        kept.edit().putString("DEVICE_ID", "77_5f0c2a9e").commit()
        logIn("ana@example.com", "secret12")
        val scopes = JSONArray(LocationPermissions.fitPermissions.impliedScopes!!.map { it.scopeUri })
        val google = GoogleSignInAccount.zab(
            JSONObject().put("id", "g-ana2").put("email", "ana@example.com").put("obfuscatedIdentifier", "g-ana2")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", scopes).toString(),
        )!!
        Storage.getInstance(application).saveDefaultGoogleSignInAccount(google, GoogleSignInOptions.DEFAULT_SIGN_IN)

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        Device.idleUntil { backend.account(10)!!.healthSyncDevices.isNotEmpty() }

        // (The tab's first syncs, the view model's and its resume's, may each register one.)
        Device.idleUntil { kept.getString("DEVICE_ID", null)?.startsWith("10_") == true }
        val hers = kept.getString("DEVICE_ID", null)!!
        assertTrue(hers.startsWith("10_"))
        assertTrue(hers in backend.account(10)!!.healthSyncDevices)
        assertTrue(backend.account(10)!!.healthSyncDevices.all { it.startsWith("10_") })
    }
}
