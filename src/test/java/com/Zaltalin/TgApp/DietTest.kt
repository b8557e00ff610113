/*
 * Covers the diet flow from consent to menu, and a form rejected before sending. The first test
 * moves through the host's primaryNavigationFragment, and each step waits until the next screen's
 * binding appears. It reads results both from the backend's stored plan and from the menu's stat
 * views. The second test only fills the form and checks its validation, with no click or wait.
 */
package com.Zaltalin.TgApp

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding2.EditFormBinding
import app.databinding2.HeaderActionBinding
import com.zalnerix.diet.ui.fragments.DietFragment
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.dietConsentShown
import testing.dietFormShown
import testing.Device

/**
 * A member without the data protection consent opens the diet as the home's diet card does on
 * the server's 6006, accepts the consent, generates a diet and sees the day's menu the stand-in made.
 */
@RunWith(RobolectricTestRunner::class)
class DietTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberAcceptsTheConsentGeneratesADietAndSeesTheDaysMenu() {
        val host = dietConsentShown(backend)
        // takeIf skips a fragment whose view is not yet created, so the waits below keep polling
        // instead of failing.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        DataBindingUtil.bind<HeaderActionBinding>(shown()!!.requireView())!!.actionButton.performClick()
        // The wait ends when the shown layout binds as EditFormBinding, that is, when the consent
        // layout has given way to the form.
        Device.idleUntil { shown()?.let { DataBindingUtil.bind<ViewDataBinding>(it.requireView()) } is EditFormBinding }
        assertTrue(backend.account(10)!!.acceptedLopd)

        val form = DataBindingUtil.bind<EditFormBinding>(shown()!!.requireView())!!
        form.emailInput.setText("172")
        form.cityInput.setText("80")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.actionButton.performClick()
        Device.idleUntil { backend.diets.plan(10) != null && form.contentFrame.visibility != android.view.View.VISIBLE }
        val plan = backend.diets.plan(10)!!
        // The text fields arrive as height 172 and weight 80; the other values follow from the
        // three dropdown picks and what the form already held.
        assertEquals(listOf(0, 172, 2, 1, 2), listOf(plan.gender, plan.height, plan.activityLevel, plan.target, plan.workoutTimeOfDay))
        assertEquals(80.0, plan.weight, 0.0)

        // The label stays empty until the menu is filled, so waiting for text keeps the checks
        // below from reading unset views.
        Device.idleUntil { (shown() as? DietFragment)?.binding?.progressStats?.labelView?.text?.isNotEmpty() == true }
        val menu = (shown() as DietFragment).binding.progressStats
        assertEquals("of ${plan.kcals} kcal", menu.labelView.text.toString())
        assertEquals("0 kcal", menu.valueView.text.toString())
        assertEquals("30%", menu.unitView.text.toString())
        // There is one request each: the screen changes repeat neither the consent nor the
        // generation.
        assertEquals(1, backend.requestsTo("/api/members/privacy-policy").size)
        assertEquals(1, backend.requestsTo("/api/diet/generate").size)
    }

    @Test
    fun aBirthdateInTheFutureKeepsTheFormFromSending() {
        val form = dietFormShown(backend)
        form.emailInput.setText("172")
        form.cityInput.setText("80")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        // This replaces the year 1990 in the prefilled birthdate with next year. If the field held
        // no 1990, the text would stay as it was and the button would not be disabled.
        form.nameInput.setText(form.nameInput.text.toString().replace("1990", "${Year.now().value + 1}"))

        assertFalse(form.actionButton.isEnabled)
        // The checks run without a click, so validation happens as the text changes.
        assertEquals("Invalid date of birth", form.nameLayout.error.toString())
    }
}
