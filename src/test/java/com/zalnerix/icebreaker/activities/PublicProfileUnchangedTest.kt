/*
 * Seeds a saved profile for account 10 before the screen opens. The test then checks that Save is
 * disabled while the form equals the loaded profile, and enabled after one field is edited.
 */
package com.zalnerix.icebreaker.activities

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Icebreakers
import testing.AppRule
import testing.anaLoggedIn
import testing.openPublicProfile
import testing.waitForText

/** A saved public profile without a photo opens with Save off until something changes (IcebreakerProfileViewModel.emitEvent). */
@RunWith(RobolectricTestRunner::class)
class PublicProfileUnchangedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun saveStaysOffUntilSomethingChanges() {
        // The seeding runs in the trailing lambda of anaLoggedIn, so the profile is stored before
        // openPublicProfile loads it.
        anaLoggedIn(backend, center = { permissions += "isVisiblePublicProfile" }) {
            // As the app saves it without a photo (its avatar's name and URL null).
            backend.icebreakers.save(10, Icebreakers.Profile("Ana G.", "@ana.gil", null, true, mapOf("name" to null, "url" to null)))
        }
        openPublicProfile()

        compose.waitForText("Ana G.")
        compose.onNodeWithText("Save").assertIsNotEnabled()
        // Replacing "@ana.gil" with "@ana" makes the form differ from the loaded profile;
        // waitForIdle lets the recomposition finish before Save is checked.
        compose.onNode(hasSetTextAction() and hasText("@ana.gil")).performTextReplacement("@ana")
        compose.waitForIdle()
        compose.onNodeWithText("Save").assertIsEnabled()
    }
}
