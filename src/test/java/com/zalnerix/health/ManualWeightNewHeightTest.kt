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
 * J26: a height given with a manual weighing becomes the member's height: the next form starts with it.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightNewHeightTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aNewHeightIsTheNextFormsHeight() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
        logIn("ana@example.com", "secret12")
        val first = openForm()
        val binding = DataBindingUtil.bind<FormBinding>(first.requireView())!!
        assertEquals("170", binding.etHeightInternacionalInformation.text.toString())
        binding.etHeightInternacionalInformation.setText("172")
        binding.etHealthWeightInformation.setText("72.5")
        binding.submitButton.performClick()
        Device.idleUntil { first.view == null }
        assertEquals(172.0, backend.weighings(10).single().height, 0.0)

        val next = DataBindingUtil.bind<FormBinding>(openForm().requireView())!!
        assertEquals("172", next.etHeightInternacionalInformation.text.toString())
    }

    private fun openForm(): ManualRegisterWeightFragment {
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
    }
}
