/*
 * Launches the two-step set-up activity directly for a logged-in member. It waits for the backend
 * to hold a pending TOTP secret, then types the code computed from that secret and presses Verify.
 * Finally it checks that the account has TOTP on with that same secret and that the activity
 * finished with RESULT_OK.
 */
package com.zalnerix.quabevik

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
import org.junit.Assert.assertEquals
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
import testing.anaLoggedIn
import testing.waitForText

/** The settings' two-step set-up, started as Android starts it for a logged-in member, links her authenticator. */
@RunWith(RobolectricTestRunner::class)
class ConfigQuabevikActivityTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose

    @Test
    fun setUpLinksTheAuthenticatorAndFinishesOk() {
        val ana = anaLoggedIn(app.backend)
        val activity = Robolectric.buildActivity(ConfigQuabevikActivity::class.java).setup().get()

        // The screen shows the secret the backend issued; the authenticator app computes its code.
        Device.idleUntil { ana.pendingTotpSecret != null }
        // The secret is only pending at this point; the asserts below show that, once the code is
        // verified, the same value ends up in totpSecret.
        val secret = ana.pendingTotpSecret!!
        compose.waitForText(secret)
        // hasSetTextAction alone finds the field, so the screen must hold a single text field;
        // Totp.code computes the current code from the secret, as the authenticator would.
        compose.onNode(hasSetTextAction()).performTextInput(Totp.code(secret))
        compose.onNodeWithText("Verify").performClick()
        // Each round advances the Compose clock by a frame so pending effects run, until the
        // verified result makes the activity finish.
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); activity.isFinishing }

        assertTrue(ana.isEnabledTOTP2FA)
        assertEquals(secret, ana.totpSecret)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
