package com.Zaltalin.TgApp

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

/**
 * The sync screen's "Manage permissions in Health Connect" opens Health Connect's settings, where the member
 * manages what the app may read; the sync screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectSettingsTest {
    @get:Rule
    val app = AppRule(withCompose = true)

    @Test
    fun manageOpensHealthConnectsSettings() {
        val sync = app.compose.openHealthConnectSync(app.backend)
        app.compose.onNodeWithText("Manage permissions in Health Connect").performClick()

        assertEquals("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS", shadowOf(sync).nextStartedActivity.action)
        assertFalse(sync.isFinishing)
    }
}
