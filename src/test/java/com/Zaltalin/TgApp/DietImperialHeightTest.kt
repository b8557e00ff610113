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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J29: at a center that measures in feet and pounds the diet form fills the stored height as feet "a.b" and sends
 * it, with the weight in pounds, in centimetres and kilograms.
 */
@RunWith(RobolectricTestRunner::class)
class DietImperialHeightTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theFilledHeightInFeetIsSentInCentimetres() {
        backend.addCenter(1, "Center One").imperial = true
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
        logIn("ana@example.com", "secret12")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DietActivity::class.java)
            .putExtra("dietDay", DietViewData(generateDiet = true))
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        Device.idleUntil { shown()?.let { DataBindingUtil.bind<ViewDataBinding>(it.requireView()) } is EditFormBinding }

        val form = DataBindingUtil.bind<EditFormBinding>(shown()!!.requireView())!!
        // 170 cm is 5.58 ft: the feet field and the one after the point.
        assertEquals(listOf("5", "58"), listOf(form.phoneInput.text.toString(), form.addressInput.text.toString()))
        form.cityInput.setText("176")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.actionButton.performClick()

        Device.idleUntil { backend.diets.plan(10) != null }
        val plan = backend.diets.plan(10)!!
        // 5.58 ft is 170.08 cm, rounded up as the app's other feet inputs read it; 176 lb is 79.83 kg.
        assertEquals(171, plan.height)
        assertEquals(79.83, plan.weight, 0.01)
    }
}
