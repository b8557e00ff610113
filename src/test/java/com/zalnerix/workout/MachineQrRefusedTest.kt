/*
 * machineScanAsked prepares a see-workout screen that has asked for a scan, given "guid-43". The
 * scan then returns JSON whose qrGuid is "guid-42". The poll idles the main looper until the error
 * text appears, then the machine and the request log are checked.
 */
package com.zalnerix.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.machineScanAsked

/**
 * A machine's code scanned after the machine showed a new one is refused by the stand-in (409): the
 * see-workout screen shows the error (StateWorkoutIntegrationEvent's isWorkoutUpdatedError) and the machine stays free.
 */
@RunWith(RobolectricTestRunner::class)
class MachineQrRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anOldCodeOfTheMachineIsRefusedAndTheErrorShows() {
        val (see, scan, rower) = compose.machineScanAsked(backend, "guid-43")
        // The qrGuid here differs from the one the helper was given, which is what makes the code
        // an old one.
        val code = """{"serialNumber":"SN-ROW-7","workoutMobileOrigin":1,"qrGuid":"guid-42",""" +
            """"machineCenterInfo":{"centerName":"Center One","brandColor":"#0055AA","centerLogo":"","publicToken":"center-1"}}"""
        shadowOf(see).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }

        assertEquals(null, rower.pairedWith)
        // The code did reach the QR endpoint once and was refused there, unlike an unreadable
        // code, which sends nothing.
        assertEquals(1, backend.requestsTo("/api/machines/qr").size)
    }
}
