package com.zalnerix.qr

import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.scanAtReader
import testing.waitForText

/**
 * A scanned code that names no QR type (ParseQrCoroutine's failure) shows the error on the reader
 * and sends nothing to the access control; the reader can scan again.
 */
@RunWith(RobolectricTestRunner::class)
class QrReadInvalidTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCodeWithoutAQrTypeSendsNothing() {
        compose.scanAtReader(backend, """{"accessData":{"authenticationType":1,"accessType":1,"deviceHashId":"turnstile-1","websiteHashId":"web-1"}}""")

        compose.waitForText("Something went wrong. Please try again.")
        compose.onNodeWithText("Scan the code").assertExists()
        assertEquals(emptyList<Int>(), backend.accessesAt("turnstile-1"))
        assertEquals(0, backend.requestsTo("/api/access-control/qr-login").size)
    }
}
