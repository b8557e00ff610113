/*
 * Shows a partner QR through partnerQrShown and records the type-4 code the backend issued. It
 * then pauses the activity and moves the main looper past that code's time to live. While paused,
 * the issued code must stay the same. After resume, the test waits for the backend to issue a new
 * code and then for the screen to show it.
 */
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
 * A partner's QR does not renew while the screen is paused (MultiActionLambda 5 stops the
 * countdown on pause); back on screen, a new code is fetched and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPausedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPausedScreenFetchesNoQrUntilItResumes() {
        val controller = compose.partnerQrShown(backend)
        val first = backend.account(10)!!.timedCodes[4]!!.first

        controller.pause()
        // idleFor advances Robolectric's main-looper clock by QR_TIME_TO_LIVE + 1 seconds, so a
        // countdown running on that looper would have expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BackendServer.QR_TIME_TO_LIVE + 1))
        // Twenty-five rounds of idling with 40 ms of real sleep each give work started off the
        // main thread about a second to post back before the code is compared.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertEquals(first, backend.account(10)!!.timedCodes[4]!!.first)

        controller.resume()
        // timedCodes[4].first is the code the backend last issued for type 4, so a change here
        // shows that the resumed screen asked for a new one.
        Device.idleUntil { backend.account(10)!!.timedCodes[4]!!.first != first }
        val renewed = backend.account(10)!!.timedCodes[4]!!.first
        assertNotEquals(first, renewed)
        // shownQr can throw while the image is being replaced, so a failure counts as false and
        // the poll retries for up to 10 000 ms.
        compose.waitUntil(10_000) { runCatching { compose.shownQr(controller.get(), "Partner") == renewed }.getOrDefault(false) }
    }
}
