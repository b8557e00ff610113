package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Totp
import testing.AppRule
import testing.twoFactorCodeAsked

/**
 * A two-factor code the backend never gets (it can't be reached once the member sends it) shows
 * the request error, not the code error; after its Accept the code is typed again from empty slots
 * (Login2FAViewModel.onDismissError, InitDigitsCoroutine), where a refused code stays to be corrected.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorLoginOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCodeTheBackendNeverGetsIsTypedAgainFromEmptySlots() {
        val (main, secret) = compose.twoFactorCodeAsked(backend)

        val code = Totp.code(secret)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(code)
        compose.waitForIdle()
        assertEquals(code.map { it.toString() }, slots())
        backend.stop()
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("The verification failed").assertExists() }.isSuccess }
        compose.onNodeWithText("The code is not valid").assertDoesNotExist()

        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(10_000) { slots() == List(6) { "" } }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    /** The code's six slots as shown. */
    private fun slots() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes()
        .map { it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() }
}
