package com.zalnerix.health

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import databinding.forms.FormBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J26: a weighing dated after today stays in the manual form with the date's error; nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightFutureDateTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeighingDatedAfterTodayIsNotSent() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val form = host.childFragmentManager.primaryNavigationFragment as ManualRegisterWeightFragment
        val binding = DataBindingUtil.bind<FormBinding>(form.requireView())!!

        // The date picker's pick, in the center's date format.
        binding.nameInput.setText(LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        binding.etHealthWeightInformation.setText("72.5")
        binding.submitButton.performClick()

        assertEquals("Invalid date of birth", binding.nameLayout.error?.toString())
        assertTrue(backend.weighings(10).isEmpty())
        assertEquals(0, backend.requestsTo("/api/members/10/weight/manual").size)
    }
}
