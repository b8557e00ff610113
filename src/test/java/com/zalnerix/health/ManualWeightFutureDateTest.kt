package com.zalnerix.health

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnManualWeightForm

/**
 * A weighing dated after today stays in the manual form with the date's error; nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ManualWeightFutureDateTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeighingDatedAfterTodayIsNotSent() {
        val (_, binding) = anaOnManualWeightForm(backend)

        // The date picker's pick, in the center's date format.
        binding.nameInput.setText(LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        binding.etHealthWeightInformation.setText("72.5")
        binding.submitButton.performClick()

        assertEquals("Invalid date of birth", binding.nameLayout.error?.toString())
        assertTrue(backend.weighings(10).isEmpty())
        assertEquals(0, backend.requestsTo("/api/members/10/weight/manual").size)
    }
}
