package com.zalnerix.qr

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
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
import testing.partnerQrShown
import testing.shownQr
import testing.waitForText

/**
 * A partner's QR whose renewal the backend never gets (QrExpiryJob's failure, showError with the stored code)
 * shows the error, not the run-out code with its time to live; back on screen with the backend answering, a new
 * code is fetched and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrRenewalOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aRenewalTheBackendNeverGetsShowsTheErrorNotTheOldCode() {
        val controller = compose.partnerQrShown(backend)
        val first = backend.account(10)!!.timedCodes[4]!!.first

        backend.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BackendServer.QR_TIME_TO_LIVE + 1))
        compose.waitForText("Something went wrong. Please try again.")
        assertEquals(0, compose.onAllNodesWithContentDescription("Partner").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("Valid until: ${BackendServer.QR_TIME_TO_LIVE} s").fetchSemanticsNodes().size)

        backend.start()
        controller.pause().resume()
        compose.waitForText("Valid until: ${BackendServer.QR_TIME_TO_LIVE} s")
        // the stored code's time to live shows under the loading indicator too: the renewed code is shown with its image
        val shown = compose.shownQr(controller.get(), "Partner")
        val renewed = backend.account(10)!!.timedCodes[4]!!.first
        assertNotEquals(first, renewed)
        assertEquals(renewed, shown)
    }
}
