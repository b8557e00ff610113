package com.zalnerix.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.journeyapps.barcodescanner.CaptureActivity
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
 * During a workout the see-workout screen's scan (SeeWorkoutEventCallback 1, the activity's scan launcher)
 * reads a machine's QR code; its request (SeeWorkoutActivityResultCallback 5, ParseQrMachineCode) goes to the
 * stand-in as an assigned workout's, which pairs the machine of the member's center with the member.
 */
@RunWith(RobolectricTestRunner::class)
class MachineQrTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberScansAMachineAndTheMachineIsPairedWithThem() {
        val (see, scan, rower) = compose.machineScanAsked(backend, "guid-42")
        val ana = backend.member("ana@example.com")!!.accounts.single()
        assertEquals(CaptureActivity::class.java.name, scan.component?.className)
        val code = """{"serialNumber":"SN-ROW-7","workoutMobileOrigin":1,"qrGuid":"guid-42",""" +
            """"machineCenterInfo":{"centerName":"Center One","brandColor":"#0055AA","centerLogo":"","publicToken":"center-1"}}"""
        shadowOf(see).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rower.pairedWith != null }

        assertEquals(Triple(ana.idUser, 0, null), rower.pairedWith)
        assertEquals(1, backend.requestsTo("/api/machines/qr").size)
    }
}
