/*
 * Logs Ana in with the public profile permission and opens the public profile editor. It edits
 * another field, blanks the name and checks that Save is disabled. Then it sets a new name, checks
 * that Save is enabled, and checks that no profile was stored for member 10.
 */
package com.zalnerix.icebreaker.activities

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.openPublicProfile
import testing.waitForText

/** The public profile is not saved with a blank public name (IcebreakerProfileViewModel.emitEvent), whatever else changed. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileNameRequiredTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBlankPublicNameKeepsSaveOff() {
        anaLoggedIn(backend, center = { permissions += "isVisiblePublicProfile" })
        openPublicProfile()

        compose.waitForText("Ana")
        // Changing Instagram first makes the form dirty, so the disabled Save is tied to the blank
        // name rather than to an unchanged form.
        compose.onNode(hasSetTextAction() and hasText("Instagram")).performTextInput("@ana.gil")
        // Spaces only, so the check covers a blank name and not just an empty one.
        compose.onNode(hasSetTextAction() and hasText("Ana")).performTextReplacement("  ")
        compose.waitForIdle()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        // The field is found again by its current text, since the Ana matcher no longer fits.
        compose.onNode(hasSetTextAction() and hasText("  ")).performTextReplacement("Ana G.")
        compose.waitForIdle()
        compose.onNodeWithText("Save").assertIsEnabled()
        // Save is only checked for being enabled and is never pressed, so the backend holds no
        // profile.
        assertEquals(null, backend.icebreakers.profile(10))
    }
}
