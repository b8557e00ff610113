package com.zalnerix.health

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import databinding.forms.FormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J26: at a center that measures in feet and pounds the manual weight form shows the stored height in feet
 * and sends the weighing in centimetres and kilograms.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightImperialTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun feetInchesAndPoundsReachTheBackendInCentimetresAndKilograms() {
        backend.addCenter(1, "Center One").imperial = true
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
        logIn("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val form = host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
        val binding = DataBindingUtil.bind<FormBinding>(form.requireView())!!

        // The height fields hold feet as "a.b": 170 cm is 5.58 ft.
        assertEquals("5", binding.etHealthHeightFeetInformation.text.toString())
        assertEquals("58", binding.etHealthHeightInchesInformation.text.toString())
        // She measures 5.9 ft now: 179.8 cm, rounded up as the app's other height inputs do.
        binding.etHealthHeightInchesInformation.setText("9")
        binding.etHealthWeightInformation.setText("160")
        binding.submitButton.performClick()

        assertNull(binding.passwordLayout.error)
        Device.idleUntil { form.view == null }
        val weighing = backend.weighings(10).single()
        assertEquals(72.57, weighing.weight, 0.01)
        assertEquals(180.0, weighing.height, 0.0)
    }
}
