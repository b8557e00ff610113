package com.zalnerix.health

import android.Manifest
import android.view.View
import android.widget.ProgressBar
import app.result2.ConfirmationDialogFragment
import com.zalnerix.health.ui.fragments.WeighFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.memberWithScale
import testing.weighScreenScanning

/**
 * A weighing the scale ends without a weight finishes without a reading: the weigh screen stops
 * waiting and says so in its dialog; no analysis opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleNoWeightTest {
    @get:Rule
    val app = AppRule(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
    )
    private val backend get() = app.backend

    @Test
    fun aWeighingWithoutWeightEndsTheWait() {
        val scale = memberWithScale(backend)

        val host = weighScreenScanning(scale)
        val weigh = host.childFragmentManager.primaryNavigationFragment as WeighFragment
        val progress = firstIn<ProgressBar>(weigh.requireView())!!
        assertEquals(View.VISIBLE, progress.visibility)

        // The member steps off before the scale settles: it reports no weight.
        scale.scaleFound("c4:7c:8d:6a:2b:10")
        scale.scaleWeighs("c4:7c:8d:6a:2b:10", 0f, null)
        Device.idleUntil { weigh.childFragmentManager.fragments.any { it is ConfirmationDialogFragment } }

        val dialog = weigh.childFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().single()
        assertEquals("Bluetooth must be on", dialog.data.message)
        assertEquals(View.INVISIBLE, progress.visibility)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WeighFragment)
    }
}
