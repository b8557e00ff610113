/*
 * Reaches a login that asks for the two-step code through twoFactorCodeAsked and enters the code
 * from the returned secret. It waits until the main activity starts its next screen, which marks
 * the login as done. Only then is SettingsAuthValidatorActivity built directly, its message
 * checked, and Accept clicked until the activity finishes.
 */
package com.zalnerix.quabevik

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.Device
import testing.twoFactorCodeAsked
import testing.waitForText

/** The settings' two-step entry, started as Android starts it, shows that the member's login asks for the code. */
@RunWith(RobolectricTestRunner::class)
class SettingsAuthValidatorActivityTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose

    @Test
    fun entryShowsTwoStepOnAndAcceptCloses() {
        val (main, secret) = compose.twoFactorCodeAsked(app.backend)
        // More than one node can accept text here, so onFirst picks the first one; replacement
        // clears any text already in the field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        // The next started activity appears only after the code is accepted, so the member is
        // logged in before the settings entry is built.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        // Built with no intent, as Android would start it from the settings, so the message it
        // shows can only come from the logged-in member's state.
        val activity = Robolectric.buildActivity(SettingsAuthValidatorActivity::class.java).setup().get()
        compose.waitForText("Two-step verification is on: your login asks for the code of your authenticator app.")
        compose.onNodeWithText("Accept").performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
