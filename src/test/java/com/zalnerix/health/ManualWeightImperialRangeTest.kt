package com.zalnerix.health

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import databinding.forms.FormBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J26: at a center that measures in feet and pounds the manual form checks the weight, the muscle mass and the
 * height in the kilograms and centimetres it accepts, and gives each range in pounds under its field; nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightImperialRangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun valuesOutOfRangeShowThePoundRanges() {
        backend.addCenter(1, "Center One").imperial = true
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
        logIn("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val form = host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
        val binding = DataBindingUtil.bind<FormBinding>(form.requireView())!!

        // 450 lb is 204.1 kg (above 200.9), 400 lb of muscle 181.4 kg (above 149.9), 3.1 ft 95 cm (below 100).
        binding.etHealthWeightInformation.setText("450")
        binding.etHealthMuscleMassInformation.setText("400")
        binding.etHealthHeightFeetInformation.setText("3")
        binding.etHealthHeightInchesInformation.setText("1")
        binding.submitButton.performClick()

        assertEquals("The value must be between 2.21 and 442.9", binding.postalLayout.error?.toString())
        assertEquals("The value must be between 2.21 and 330.5", binding.addressLayout.error?.toString())
        assertEquals("Invalid height", binding.passwordLayout.error?.toString())
        assertEquals(0, backend.requestsTo("/api/members/10/weight/manual").size)
    }
}
