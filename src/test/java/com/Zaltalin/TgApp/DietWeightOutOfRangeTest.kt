package com.Zaltalin.TgApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.dietFormShown

/**
 * On the diet's form a weight out of the accepted range shows the error under the field, and no diet is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class DietWeightOutOfRangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeightOutOfRangeGeneratesNoDiet() {
        val form = dietFormShown(backend)
        form.emailInput.setText("172")
        form.cityInput.setText("250")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.actionButton.performClick()

        assertEquals("Invalid weight", form.cityLayout.error?.toString())
        assertFalse(form.actionButton.isEnabled)
        assertEquals(0, backend.requestsTo("/api/diet/generate").size)
    }
}
