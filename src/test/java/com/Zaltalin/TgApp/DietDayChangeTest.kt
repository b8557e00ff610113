package com.Zaltalin.TgApp

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.diet.ui.fragments.DietFragment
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
 * J29: on the diet's menu a member taps another day of the week selector; the menu of that day is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class DietDayChangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aTappedDayLoadsThatDaysMenu() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.diets.add(backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)), 0, 30, 165, 62.0, 2, 1, 1)
        logIn("ana@example.com", "secret12")

        val intent = Intent(ApplicationProvider.getApplicationContext(), DietActivity::class.java)
            .putExtra("dietDay", DietViewData())
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        Device.idleUntil { (shown() as? DietFragment)?.binding?.progressStats?.labelView?.text?.isNotEmpty() == true }

        val days = (shown() as DietFragment).binding.weekSelector.itemDays
        val other = days[(days.indexOfFirst { it.indicatorBar.visibility == View.VISIBLE } + 1) % days.size]
        other.performClick()
        fun asked() = backend.requestsTo("/api/diet/menu").map { it.query.orEmpty().substringAfter("date=").substringBefore("&") }
        Device.idleUntil { other.dateAssignedString in asked() }
        assertEquals(other.dateAssignedString, asked().last())
    }
}
