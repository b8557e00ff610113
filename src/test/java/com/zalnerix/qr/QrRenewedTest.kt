package com.zalnerix.qr

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import testing.AppRule
import testing.Device
import testing.shownQr
import testing.partnerQrShown

/**
 * A partner's QR is renewed when its time to live runs out (QrCode's countdown, QrExpiryJob):
 * the tab then shows the new code the backend stand-in issued, the one the access takes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrRenewedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPartnerQrIsRenewedWhenItsTimeRunsOut() {
        val home = compose.partnerQrShown(backend).get()
        val first = backend.account(10)!!.timedCodes[4]!!.first
        assertEquals(first, compose.shownQr(home, "Partner"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BackendServer.QR_TIME_TO_LIVE + 1))
        Device.idleUntil { backend.account(10)!!.timedCodes[4]!!.first != first }
        val renewed = backend.account(10)!!.timedCodes[4]!!.first
        assertNotEquals(first, renewed)
        compose.waitUntil(10_000) { runCatching { compose.shownQr(home, "Partner") == renewed }.getOrDefault(false) }
    }
}
