package com.zalnerix.settings.ui

import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsOption

/**
 * The notices screen's polls switch (on: the member is asked polls) turned off says so to the
 * backend and is stored.
 */
@RunWith(RobolectricTestRunner::class)
class NoticesPollsSwitchTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun thePollsSwitchTurnedOffReachesTheServerAndIsStored() {
        anaLoggedIn(backend, account = { wantNotifications = false })
        settingsOption { it.btn8 }
        val preferences = SettingsPreferences(ApplicationProvider.getApplicationContext())

        // The push switch is off (the member's preference), the polls switch on.
        compose.onNode(isToggleable() and isOn()).performClick()
        Device.idleUntil { "wantPolls" !in backend.account(10)!!.permissions }
        Device.idleUntil { !preferences.preferences.getBoolean(preferences.wantPollsKey, true) }

        assertEquals(1, backend.requestsTo("/api/polls/want").size)
        assertFalse(preferences.preferences.getBoolean(preferences.wantPollsKey, true))
        assertEquals(0, backend.requestsTo("/api/members/10/notifications/push").size)
    }
}
