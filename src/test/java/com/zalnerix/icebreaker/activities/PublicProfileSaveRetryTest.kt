package com.zalnerix.icebreaker.activities

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.openPublicProfile
import testing.waitForText

/**
 * A public profile saved while the backend can't be reached is not stored, the error shows and Save is back on (the
 * save's ErrorResult ends the loading, the form still differs from the loaded profile); saved again once it answers, it is.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileSaveRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSaveTheBackendNeverGetsCanBeSentAgain() {
        anaLoggedIn(backend, center = { permissions += "isVisiblePublicProfile" })
        openPublicProfile()
        compose.waitForText("Ana")
        compose.onNode(hasSetTextAction() and hasText("Ana")).performTextReplacement("Ana G.")

        backend.stop()
        compose.onNodeWithText("Save").performClick()
        compose.waitForText(ERROR)
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Save").assertIsEnabled() }.isSuccess }
        assertNull(backend.icebreakers.profile(10))

        backend.start()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { backend.icebreakers.profile(10) != null }
        assertEquals("Ana G.", backend.icebreakers.profile(10)!!.publicName)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(ERROR).fetchSemanticsNodes().isEmpty() }
    }

    private companion object {
        const val ERROR = "Your profile could not be saved. Please try again later."
    }
}
