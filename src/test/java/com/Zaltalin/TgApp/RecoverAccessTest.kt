/*
 * Drives the recover-access form through a rejected and an accepted address, then checks what the
 * stub backend recorded.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.recoverAccessScreen

/** The login's "forgot password" opens the recover-access form, which asks for the recovery e-mail. */
@RunWith(RobolectricTestRunner::class)
class RecoverAccessTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun forgotPasswordSendsTheRecoveryEmail() {
        recoverAccessScreen(backend)

        val email = compose.onNode(hasSetTextAction())
        // "ana@" has no domain, so the form rejects it with the validation message before it sends
        // anything.
        email.performTextReplacement("ana@")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        compose.waitForText("The e-mail is not valid")
        // Replacing the text on the same node reuses the field without reopening the screen.
        email.performTextReplacement("ana@example.com")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        compose.waitForText("We have sent you an e-mail with the steps to create a new password.")

        // Only the valid address appears, so the rejected "ana@" never produced a recovery.
        assertEquals(listOf("ana@example.com"), backend.passwordRecoveries())
    }
}
