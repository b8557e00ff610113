package com.zalnerix.settings.ui

import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.devicesync.BasculeConfigBuilder
import com.Zaltalin.TgApp.R
import com.zalnerix.common.customutils.CustomButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.firstIn
import testing.openSettingsOption
import testing.settingsMenu
import testing.waitForText

/**
 * A member whose scale is configured but who stored no scale choices opens the scale option: the form
 * shows her body data, she picks her activity level in its list and saves; the stand-in keeps the body data
 * sent and the change is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleBodyDataTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theBodyDataIsShownAndSent() {
        val ana = anaLoggedIn(backend) { gender = 1; height = 165.0 }
        GlobalContext.get().get<BasculeConfigBuilder>().putConfigSession(true)
        val host = settingsMenu()
        openSettingsOption(host) { it.btn14 }
        val form = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("165", form.findViewById<TextView>(R.id.form_fourth_input).text.toString())
        assertEquals("Female", form.findViewById<TextView>(R.id.second_dropdown).text.toString())
        val save = checkNotNull(firstIn<CustomButton>(form))
        assertFalse(save.isEnabled)

        // She taps the third activity level of its list.
        val levels = form.findViewById<AutoCompleteTextView>(R.id.first_dropdown)
        levels.onItemClickListener.onItemClick(null, null, 2, 2L)
        assertTrue(save.isEnabled)
        save.performClick()
        waitForText(host.requireView(), "Your change has been saved.")
        assertEquals(3, ana.activityLevel)
        assertEquals(1, ana.gender)
    }
}
