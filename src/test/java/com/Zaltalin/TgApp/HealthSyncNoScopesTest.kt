package com.Zaltalin.TgApp

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.history.HistoryClient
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * J28: a member whose Google account has not granted the fitness scopes gets no sync on the profile tab
 * (FitSyncViewModel.syncFitData's scope check): no device is registered and Google Fit's steps are not read.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncNoScopesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anAccountWithoutTheFitnessScopesIsNotSynced() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        // Her Google account on the device, signed in with no scope granted, holds 4321 steps within today's last hour.
        val application = ApplicationProvider.getApplicationContext<Application>()
        val google = GoogleSignInAccount.zab(
            JSONObject().put("id", "g-ana").put("email", "ana@example.com").put("obfuscatedIdentifier", "g-ana")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", JSONArray()).toString(),
        )!!
        Storage.getInstance(application).saveDefaultGoogleSignInAccount(google, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val now = System.currentTimeMillis()
        val start = maxOf(now - 3_600_000, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val steps = DataPoint.builder(DataType.C).setField(Field.FIELD_STEPS, 4321)
            .setTimeInterval(start, start + (now - start) / 2 + 1, TimeUnit.MILLISECONDS).build()
        HistoryClient(application, Storage.getInstance(application).savedDefaultGoogleSignInAccount)
            .insertData(DataSet.builder(DataType.C).add(steps).build())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        home.pause().resume()
        compose.waitForIdle()

        compose.onNodeWithText("4321").assertDoesNotExist()
        assertEquals(emptyList<Any>(), backend.requestsTo("/api/sync-health/devices"))
    }
}
