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
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.googleFitMember
import testing.openProfileTab
import testing.recordToday
import testing.Device
import testing.firstIn
import testing.waitForText

/**
 * The profile's Google Fit card syncs the day's Google Fit data on the tab's resume (registering the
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
        // The member's Google account on the device, with the fitness scopes granted, and 4321 steps it walked within the last hour of today.
        googleFitMember(backend).recordToday(DataType.C, Field.FIELD_STEPS, 4321)

        val home = compose.openProfileTab()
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
        val application = ApplicationProvider.getApplicationContext<Application>()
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
