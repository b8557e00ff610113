package com.Zaltalin.TgApp

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding2.EditFormBinding
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diet.ui.activities.DietActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J29: on the diet's form a weight out of the accepted range shows the error under the field, and no diet is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class DietWeightOutOfRangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aWeightOutOfRangeGeneratesNoDiet() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val intent = Intent(ApplicationProvider.getApplicationContext(), DietActivity::class.java)
            .putExtra("dietDay", DietViewData(generateDiet = true))
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        Device.idleUntil { shown()?.let { DataBindingUtil.bind<ViewDataBinding>(it.requireView()) } is EditFormBinding }

        val form = DataBindingUtil.bind<EditFormBinding>(shown()!!.requireView())!!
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
