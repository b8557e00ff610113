package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.googleFitMember
import testing.openProfileTab
import testing.recordToday

/**
 * A member whose Google account has not granted the fitness scopes gets no sync on the profile tab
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
        // Her Google account on the device, signed in with no scope granted, holds 4321 steps within today's last hour.
        googleFitMember(backend, fitScopes = false).recordToday(DataType.C, Field.FIELD_STEPS, 4321)

        val home = compose.openProfileTab()
        home.pause().resume()
        compose.waitForIdle()

        compose.onNodeWithText("4321").assertDoesNotExist()
        assertEquals(emptyList<Any>(), backend.requestsTo("/api/sync-health/devices"))
    }
}
