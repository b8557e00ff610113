/*
 * Opens the settings menu under Robolectric with Compose for two tests. The first reads each
 * option's shown texts, then opens the notices screen through openSettingsOption and turns on the
 * push switch. It waits on the backend account, then on the Compose tree, then on stored
 * preferences, because each is updated asynchronously. The second opens the induction assistant
 * screen and turns its switch on. It then polls SettingsRepository until the settings it returns
 * report isActiveOnBoarding, before checking the backend account and request.
 */
package com.zalnerix.settings.ui

import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.api2.SettingsRepository
import app.prefs.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.openSettingsOption
import testing.settingsMenu
import testing.settingsOption
import testing.textsShown

/**
 * The settings menu shows every option the member's center offers under its title; its
 * notices option opens the notices screen, whose push switch becomes the member's choice on the
 * server and in the stored settings; its induction assistant option switches the member's assistant
 * on the server and reads the settings again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOptionsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun optionsShowTheirTitlesAndTheNoticesSwitchReachesTheServer() {
        // The center gets isActiveOnBoarding, and the expected titles below include Induction
        // assistant. wantNotifications false starts the push switch off.
        anaLoggedIn(backend, center = { permissions += "isActiveOnBoarding" }, account = { wantNotifications = false })

        val host = settingsMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        // The buttons listed here are in menu order and must line up one for one with the expected
        // titles. btn11 is not among them.
        val shown = menu.binding.run { listOf(btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn12, btn13) }
        // textsShown collects the texts inside each option and joinToString joins them with
        // commas, so an option showing a single text compares equal to its title alone.
        assertEquals(
            listOf(
                "Terms of use", "Delete my account", "Privacy policy", "Privacy policy of the app", "Download my data",
                "Language", "Access data", "Notifications and notices", "Personal information", "Induction assistant",
                "Frequently asked questions", "Log out",
            ),
            shown.map { textsShown(it).joinToString() },
        )

        openSettingsOption(host) { it.btn8 }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NotificationNoticesSettingsFragment)
        // The push switch is off (the member's preference), the polls switch on.
        compose.onNode(isToggleable() and isOff()).performClick()
        // The backend account turning true is the first sign that the push request went through.
        Device.idleUntil { backend.account(10)!!.wantNotifications }

        assertEquals(1, backend.requestsTo("/api/members/10/notifications/push").size)
        assertTrue(backend.account(10)!!.wantNotifications)
        // Two toggles on means the push switch flipped while the polls switch stayed on.
        // compose.waitUntil gives up after 10 000 ms.
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 2 }
        val preferences = SettingsPreferences(ApplicationProvider.getApplicationContext())
        // The stored push key is written after the server answers, so it gets its own wait before
        // the assert.
        Device.idleUntil { preferences.preferences.getBoolean(preferences.notificationPushKey, false) }
        assertTrue(preferences.preferences.getBoolean(preferences.notificationPushKey, false))
    }

    @Test
    fun assistantSwitchTurnsTheMembersInductionAssistantOn() {
        // Without an account block, the member's assistant switch starts off, as the isOff lookup
        // below requires.
        anaLoggedIn(backend, center = { permissions += "isActiveOnBoarding" })

        val host = settingsOption { it.btn10 }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssistantConfigFragment)
        compose.onNode(isToggleable() and isOff()).performClick()
        val settings = GlobalContext.get().get<SettingsRepository>()
        // The flag read through the repository turns true only once the settings have been fetched
        // again after the switch's request.
        Device.idleUntil { settings.getSettings().isActiveOnBoarding }

        assertTrue("isActiveOnBoarding" in backend.account(10)!!.permissions)
        // The switch is sent to center 1's property-permission endpoint exactly once.
        assertEquals(1, backend.requestsTo("/api/centers/1/property-permission").size)
        compose.onNode(isToggleable() and isOn()).assertExists()
    }
}
