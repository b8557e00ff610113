package com.zalnerix.settings.ui

import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.AccountsPrefs
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.tapHomeMenuEntry
import testing.settingsMenu

/**
 * The settings menu, opened from the home's menu sheet (the center's settings tab), and its logout, which closes the home.
 * Its other options are tested with the screens they open (PersonalInformationTest, ChangePasswordTest,
 * AccountDataTest).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun logoutEndsTheSessionAndOpensTheStart() {
        anaLoggedIn(backend, center = { tabs += listOf(Tab(1, "My diary"), Tab(11, "Preferences", primary = false)) })
        val home = compose.tapHomeMenuEntry("Preferences")
        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, opened.component?.className)
        home.pause().stop()
        val host = settingsMenu(opened)
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        // The accounts list (with each account's token) that a login with several accounts keeps.
        val accounts = AccountsPrefs(ApplicationProvider.getApplicationContext())
        accounts.preferences.edit().putString(accounts.accountsKey, "[{\"idUser\":10,\"token\":\"t10\"}]").commit()

        menu.binding.btn13.performClick()
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }

        assertEquals(1, backend.requestsTo("/api/logout").size)
        assertEquals(emptyList<String>(), backend.activeTokens(10))
        assertEquals("", LoginPrefs(ApplicationProvider.getApplicationContext()).getAccessToken())
        assertEquals(null, accounts.preferences.getString(accounts.accountsKey, null))
        assertEquals("com.Zaltalin.TgApp.MainActivity", shadowOf(host.requireActivity()).nextStartedActivity.component?.className)
        // The logout's SIGN_OFF broadcast closes the home left under the settings.
        assertTrue(home.get().isFinishing)
    }
}
