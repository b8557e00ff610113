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
 * A member opens the home's QR tab on the center's reader, scans a turnstile's QR with the camera
 * and is let in there: the access control (api/access-control/qr-login) gets the device the code names.
 */
@RunWith(RobolectricTestRunner::class)
class QrReadTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aReadQrLetsTheMemberInThroughItsDevice() {
        compose.scanAtReader(backend, """{"qrType":"1","accessData":{"authenticationType":1,"accessType":1,"deviceHashId":"turnstile-1","websiteHashId":"web-1"}}""")

        compose.waitForText("Access")
        assertEquals(listOf(10), backend.accessesAt("turnstile-1"))
    }
}
