package com.zalnerix.health

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Weighing
import testing.AppRule
import testing.anaOnManualWeightForm
import testing.Device

/**
 * A logged-in member registers a weighing by hand; the backend keeps it as the member's current
 * weight, and the weight history shows it.
 */
@RunWith(RobolectricTestRunner::class)
class WeightTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Before
    fun start() {
        // The member's phone keeps the center's time zone, which the form's first date uses.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
    }

    @Test
    fun aManualWeighingReachesTheBackendAndTheHistory() {
        val (form, binding) = anaOnManualWeightForm(backend)
        // The date starts as today in the center's time zone and the height as the stored one (170 cm).
        binding.etHealthWeightInformation.setText("72,5")
        binding.etHealthPercentageGreaseInformation.setText("21.4")
        binding.submitButton.performClick()

        Device.idleUntil { form.view == null }
        val today = LocalDate.now(ZoneId.of("Europe/Madrid"))
        assertEquals(listOf(Weighing(today.toString(), 72.5, 170.0, 0.0, 21.4f.toDouble(), 0.0)), backend.weighings(10))
        assertEquals(72.5, backend.account(10)!!.weight, 0.0)

        Robolectric.buildActivity(WeightHistoryActivity::class.java).setup()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("72.5 kg").assertExists() }.isSuccess }
        compose.onNodeWithText(today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), substring = true).assertExists()
        assertEquals(1, backend.requestsTo("/api/v2/health-tests/weight-history").size)
    }

    @Test
    fun aWeightOutOfRangeStaysInTheForm() {
        val (_, binding) = anaOnManualWeightForm(backend)
        binding.etHealthWeightInformation.setText("250")
        binding.submitButton.performClick()

        assertEquals("The value must be between 1 and 200.9", binding.postalLayout.error?.toString())
        assertEquals(emptyList<Weighing>(), backend.weighings(10))
        assertEquals(0, backend.requestsTo("/api/members/10/weight/manual").size)
    }
}
