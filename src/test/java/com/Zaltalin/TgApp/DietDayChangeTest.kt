package com.Zaltalin.TgApp

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.dietMenuShown

/**
 * On the diet's menu a member taps another day of the week selector; the menu of that day is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class DietDayChangeTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aTappedDayLoadsThatDaysMenu() {
        val days = dietMenuShown(backend).binding.weekSelector.itemDays
        val other = days[(days.indexOfFirst { it.indicatorBar.visibility == View.VISIBLE } + 1) % days.size]
        other.performClick()
        fun asked() = backend.requestsTo("/api/diet/menu").map { it.query.orEmpty().substringAfter("date=").substringBefore("&") }
        Device.idleUntil { other.dateAssignedString in asked() }
        assertEquals(other.dateAssignedString, asked().last())
    }
}
