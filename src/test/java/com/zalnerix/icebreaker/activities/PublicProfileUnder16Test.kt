/*
 * Builds the center, user and account by hand instead of using anaLoggedIn, so the birthdate can
 * be set. The test then logs in and only reads btn15's visibility on the settings menu.
 */
package com.zalnerix.icebreaker.activities

import android.view.View
import com.zalnerix.settings.ui.MainSettingsFragment
import java.time.LocalDate
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.settingsMenu

/** A member who turns 16 tomorrow is not offered the public profile (MainSettingsFragment's age rule), the center's permission on. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileUnder16Test {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aMemberUnder16IsNotOfferedThePublicProfile() {
        backend.addCenter(1, "Center One").permissions += "isVisiblePublicProfile"
        backend.addUser("leo@example.com", "secret12")
        // The birthdate is today minus 16 years plus one day, so the sixteenth birthday is
        // tomorrow and the member is still 15 in whole years.
        backend.addAccount("leo@example.com", 10, "Leo", "Gil", listOf(1)).birthdate = LocalDate.now().minusYears(16).plusDays(1).toString()
        logIn("leo@example.com", "secret12")

        val menu = settingsMenu().childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        // assertNotEquals passes for both GONE and INVISIBLE, so the test does not tie the rule to
        // one way of hiding the entry.
        assertNotEquals(View.VISIBLE, menu.binding.btn15.visibility)
    }
}
