/*
 * Starts the weigh screen scanning and lets no scale report anything. It then advances the main
 * looper 36 seconds, one past the 35 the timer allows. It checks that the dialog's message
 * appears, that the progress bar is INVISIBLE, and that the scale stub has stopped scanning.
 */
package com.zalnerix.health

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import app.result2.ConfirmationDialogFragment
import com.zalnerix.health.ui.fragments.WeighFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.memberWithScale
import testing.weighScreenScanning

/**
 * A weighing no scale answers in 35 seconds ends by the basic scan's timer (WeighingViewModel.resultLiveData,
 * read by WeighDataObserver 0): the screen stops waiting, lets the other scale go and says so in its dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleTimeoutTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun aWeighingNoScaleAnswersEndsAfterItsTime() {
        val scale = memberWithScale(backend)

        val host = weighScreenScanning(scale)
        val weigh = host.childFragmentManager.primaryNavigationFragment as WeighFragment
        val progress = firstIn<ProgressBar>(weigh.requireView())!!

        // idleFor runs every task posted within the next 36 seconds of looper time, so the timer
        // fires without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36))
        Device.idleUntil { weigh.childFragmentManager.fragments.any { it is ConfirmationDialogFragment } }

        val dialog = weigh.childFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().single()
        assertEquals("Bluetooth must be on", dialog.data.message)
        assertEquals(View.INVISIBLE, progress.visibility)
        // Scanning may stop after the dialog has appeared, so the test waits for it separately.
        Device.idleUntil { !scale.isScanning }
        assertFalse(scale.isScanning)
    }
}
