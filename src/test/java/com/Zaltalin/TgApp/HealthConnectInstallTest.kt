package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J28: on a device without Health Connect the sync screen's install sheet opens Health Connect's page on
 * Google Play.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectInstallTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun installOpensHealthConnectOnGooglePlay() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        center.profileSections += listOf(ProfileSection(12, "Google Fit"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Google Fit")
        compose.onNodeWithText("Google Fit").performClick()
        val opened = shadowOf(home.get()).nextStartedActivityForResult.intent
        val sync = Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java, opened).setup().get()
        compose.waitForText("Connect")
        compose.onNodeWithText("Connect").performClick()
        compose.waitForText("Health Connect is not installed")
        compose.onNodeWithText("Install").performClick()

        val store = shadowOf(sync).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata", store.dataString)
        assertFalse(sync.isFinishing)
    }
}
