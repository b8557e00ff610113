/*
 * Drives the Health Connect sync screen through its Connect and Install taps and then inspects the
 * intent the activity started. AppRule supplies both the Compose rule and the fake backend that
 * openHealthConnectSync uses to reach the screen.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.openHealthConnectSync
import testing.waitForText

/**
 * On a device without Health Connect the sync screen's install sheet opens Health Connect's page on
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
        // No "healthconnect" binder service is registered in this test, and Connect then brings up
        // the "Health Connect is not installed" sheet awaited below.
        val sync = compose.openHealthConnectSync(backend)
        compose.onNodeWithText("Connect").performClick()
        compose.waitForText("Health Connect is not installed")
        compose.onNodeWithText("Install").performClick()

        val store = shadowOf(sync).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata", store.dataString)
        // The store is opened on top of the sync screen: the Install tap does not finish it.
        assertFalse(sync.isFinishing)
    }
}
