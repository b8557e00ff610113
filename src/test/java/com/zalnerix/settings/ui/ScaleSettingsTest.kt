package com.zalnerix.settings.ui

import android.view.View
import app.devicesync.BasculeConfigBuilder
import com.Zaltalin.TgApp.R
import com.zalnerix.common.customutils.CustomButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.firstIn
import testing.anaLoggedIn
import testing.openSettingsOption
import testing.settingsMenu
import testing.waitForText

/**
 * A member whose scale is configured opens the scale option of the settings menu; the screen shows
 * the height input of the center's metric units, restores the stored scale choices, and saving keeps
 * them and confirms the change.
 */
@RunWith(RobolectricTestRunner::class)
class ScaleSettingsTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theStoredScaleChoicesAreSavedAndTheChangeConfirmed() {
        anaLoggedIn(backend)
        // The member set her scale up before: the second model and the fourth brand.
        val scale = GlobalContext.get().get<BasculeConfigBuilder>()
        scale.saveConfig(1, 3)

        val host = settingsMenu()
        openSettingsOption(host) { it.btn14 }
        val screen = host.childFragmentManager.primaryNavigationFragment as BasculeConfigFragment
        val form = screen.requireView()
        // Centimetres: the one height input, not the imperial one.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.form_second_input).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.form_third_input).visibility)
        val save = checkNotNull(firstIn<CustomButton>(form))
        assertTrue(save.isEnabled)

        // Saving stores the restored choices again, and the scale counts as configured.
        scale.basculeConfigPreferences.preferences.edit().clear().commit()
        save.performClick()
        waitForText(host.requireView(), "Your change has been saved.")

        val preferences = scale.basculeConfigPreferences.preferences
        assertEquals(1, preferences.getInt(BasculeConfigBuilder.MODEL_KEY, -1))
        assertEquals(3, preferences.getInt(BasculeConfigBuilder.BRAND_KEY, -1))
        assertTrue(scale.basculeConfigured.get())
    }
}
