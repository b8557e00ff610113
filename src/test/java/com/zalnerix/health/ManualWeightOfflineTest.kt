package com.zalnerix.health

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnManualWeightForm
import testing.openManualWeightForm
import testing.Device

/**
 * A manual weighing the backend never gets (it can't be reached) leaves the form open with its values and
 * the loader hidden, and keeps the stored height; sent again once the backend answers, it is kept and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeighingNotSentStaysInTheFormForAnotherTry() {
        val (form, binding) = anaOnManualWeightForm(backend, 170.0)
        binding.etHeightInternacionalInformation.setText("172")
        binding.etHealthWeightInformation.setText("72.5")
        backend.stop()
        binding.submitButton.performClick()

        Device.idleUntil { binding.loadingContainer.visibility != View.VISIBLE }
        assertEquals(View.GONE, binding.loadingContainer.visibility)
        assertNotNull(form.view)
        assertEquals("72.5", binding.etHealthWeightInformation.text.toString())
        // The height becomes the member's only once the weighing is sent.
        assertEquals("170", openManualWeightForm().second.etHeightInternacionalInformation.text.toString())

        backend.start()
        binding.submitButton.performClick()
        Device.idleUntil { form.view == null }
        assertEquals(72.5, backend.weighings(10).single().weight, 0.0)
        assertEquals(172.0, backend.account(10)!!.height, 0.0)
    }
}
