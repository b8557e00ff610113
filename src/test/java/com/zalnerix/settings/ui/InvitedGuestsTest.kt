package com.zalnerix.settings.ui

import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.InvitedGuest
import testing.AppRule
import testing.anaLoggedIn
import testing.settingsOption
import testing.waitForText

/**
 * A corporate member of a center whose corporate module lets members invite guests opens the
 * settings menu's invite-guests option and sees the guests the server holds for her.
 */
@RunWith(RobolectricTestRunner::class)
class InvitedGuestsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theInviteGuestsOptionListsTheMembersGuests() {
        anaLoggedIn(backend, center = { corporateSettings += listOf("isModuleActive", "canInviteGuests") }) {
            permissions += "isCorporateMember"
            invitedGuests += InvitedGuest("Luis", "Mora", "2026-11-02")
            invitedGuests += InvitedGuest("Eva", "Sanz", "2026-12-01")
        }

        val host = settingsOption { it.btn16 }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is UserInvitedCorporateFragment)
        compose.waitForText("Luis Mora")
        compose.onNodeWithText("Eva Sanz").assertExists()
        assertEquals(1, backend.requestsTo("/api/corporate/invited-users").size)
    }
}
