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
 * A scanned code that is no machine's (a web address) is not sent: ParseQrMachineCode reads no request from
 * it and WorkoutEditorViewModel.sendQrMachineRequest reports it invalid (isQrRequestInvalid); the error shows and
 * the workout stays.
 */
@RunWith(RobolectricTestRunner::class)
class MachineQrInvalidTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCodeThatIsNoMachinesShowsTheErrorAndSendsNothing() {
        val (see, scan, rower) = compose.machineScanAsked(backend, "guid-42")
        shadowOf(see).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "https://example.com/menu"))
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }

        compose.onNodeWithText("Row").assertExists()
        assertEquals(null, rower.pairedWith)
        assertEquals(0, backend.requestsTo("/api/machines/qr").size)
    }
}
