package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.recoverAccessScreen

/** Recover access for an e-mail the server does not know shows that the e-mail could not be sent; a new try stays possible. */
@RunWith(RobolectricTestRunner::class)
class RecoverAccessRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anUnknownEmailGetsNoRecoveryEmail() {
        val host = recoverAccessScreen(backend)

        compose.onNode(hasSetTextAction()).performTextReplacement("leo@example.com")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        compose.waitForText("The e-mail could not be sent. Try again later.")
        assertEquals(1, backend.requestsTo("/api/members/password-recovery").size)
        assertEquals(emptyList<String>(), backend.passwordRecoveries())

        // Its Accept closes the message and leaves the form for another try.
        compose.onNode(hasText("Accept") and hasClickAction()).performClick()
        compose.waitForText("Send")
        assertEquals(true, (host.childFragmentManager.primaryNavigationFragment as? RecoverDataAccessFragment)?.view != null)
    }
}
