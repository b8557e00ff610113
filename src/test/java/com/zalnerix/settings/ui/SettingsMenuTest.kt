package com.zalnerix.settings.ui

import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn
import testing.settingsMenu

/**
 * J36: the settings menu's logout. Its other options are tested with the screens they open
 * (PersonalInformationTest, ChangePasswordTest, AccountDataTest).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun logoutEndsTheSessionAndOpensTheStart() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        val host = settingsMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment

        menu.binding.btn13.performClick()
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }

        assertEquals(1, backend.requestsTo("/api/logout").size)
        assertEquals(emptyList<String>(), backend.activeTokens(10))
        assertEquals("", LoginPrefs(ApplicationProvider.getApplicationContext()).getAccessToken())
        assertEquals("com.Zaltalin.TgApp.MainActivity", shadowOf(host.requireActivity()).nextStartedActivity.component?.className)
    }
}
