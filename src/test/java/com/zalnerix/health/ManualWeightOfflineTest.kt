package com.zalnerix.health

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import databinding.forms.FormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J26: a manual weighing the backend never gets (it can't be reached) leaves the form open with its values and
 * the loader hidden, and keeps the stored height; sent again once the backend answers, it is kept and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeighingNotSentStaysInTheFormForAnotherTry() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
        logIn("ana@example.com", "secret12")
        val form = openForm()
        val binding = DataBindingUtil.bind<FormBinding>(form.requireView())!!
        binding.etHeightInternacionalInformation.setText("172")
        binding.etHealthWeightInformation.setText("72.5")
        backend.stop()
        binding.submitButton.performClick()

        Device.idleUntil { binding.loadingContainer.visibility != View.VISIBLE }
        assertEquals(View.GONE, binding.loadingContainer.visibility)
        assertNotNull(form.view)
        assertEquals("72.5", binding.etHealthWeightInformation.text.toString())
        // The height becomes the member's only once the weighing is sent.
        assertEquals("170", DataBindingUtil.bind<FormBinding>(openForm().requireView())!!.etHeightInternacionalInformation.text.toString())

        backend.start()
        binding.submitButton.performClick()
        Device.idleUntil { form.view == null }
        assertEquals(72.5, backend.weighings(10).single().weight, 0.0)
        assertEquals(172.0, backend.account(10)!!.height, 0.0)
    }

    private fun openForm(): ManualRegisterWeightFragment {
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
    }
}
