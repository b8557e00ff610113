/*
 * Drives the public-profile set-up from the settings menu for a member whose center grants
 * isVisiblePublicProfile. The test checks that the menu shows btn15 and taps it. It then catches
 * the intent that tap starts and builds ConfigSettingsIcebreakerActivity from it itself. The
 * Compose form is edited (name, Instagram handle, toggle) and saved. The test polls the backend
 * until profile 10 exists, then checks the profile's fields and the account's set-up flag.
 */
package com.zalnerix.icebreaker.activities

import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zalnerix.settings.ui.MainSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsMenu
import testing.waitForText

/** A member of a center with public profiles sets up the icebreaker profile from the settings menu. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theEditedProfileIsStoredAndSetUp() {
        // The center's permission is added before login, so the menu built afterwards has it when
        // it decides whether btn15 is visible.
        anaLoggedIn(backend, center = { permissions += "isVisiblePublicProfile" })
        val host = settingsMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        assertEquals(View.VISIBLE, menu.binding.btn15.visibility)
        menu.binding.btn15.performClick()
        // The start is recorded on the shadow activity once it happens, so the test idles until
        // peek sees it; peek leaves it queued for nextStartedActivity on the next line to take.
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }
        val intent = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(ConfigSettingsIcebreakerActivity::class.java.name, intent.component?.className)
        // Robolectric only records a started activity, so it is built here from the same intent to
        // run it and put its Compose form on screen.
        Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java, intent).setup()

        // Until it is saved the profile is read as the member's name, not shown.
        compose.waitForText("Ana")
        compose.onNode(hasSetTextAction() and hasText("Ana")).performTextReplacement("Ana G.")
        compose.onNode(hasSetTextAction() and hasText("Instagram")).performTextInput("@ana.gil")
        // onNode fails if more than one node matches, so the form must hold a single toggleable
        // node; clicking it is what makes isVisiblePublicProfile true below.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Save").performClick()
        // The save is asynchronous and profile(10) stays null until the backend stores it, so this
        // polls for up to 10 000 ms.
        compose.waitUntil(10_000) { backend.icebreakers.profile(10) != null }

        val profile = backend.icebreakers.profile(10)!!
        assertEquals("Ana G.", profile.publicName)
        assertEquals("@ana.gil", profile.instagram)
        assertTrue(profile.isVisiblePublicProfile)
        // The set-up flag lives on the account, not on the profile, so this checks that the save
        // also updated the account record.
        assertTrue(backend.account(10)!!.isSetupPublicProfile)
    }
}
