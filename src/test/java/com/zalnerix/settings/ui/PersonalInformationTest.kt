/*
 * Opens the personal information screen for a member whose birthdate, height and weight are set on
 * the backend. After one personal-data request, each input of the screen's binding must show the
 * member's data in the center's formats.
 */
package com.zalnerix.settings.ui

import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsOption

/** The settings menu's change-my-data option opens the personal information, which shows the member's data from the server in the center's formats. */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun personalDataShowsInTheCenterFormats() {
        anaLoggedIn(backend) {
            birthdate = "1990-05-20"
            height = 180.0
            weight = 72.5
        }

        val host = settingsOption { it.btn9 }
        val screen = host.childFragmentManager.primaryNavigationFragment as PersonalInformationSettingsFragment
        // input6 holds the first name, so its being non-empty is the sign that the personal-data
        // response has been bound to the form.
        Device.idleUntil { screen.binding.input6.text.toString().isNotEmpty() }

        assertEquals(1, backend.requestsTo("/api/members/10/personal-data").size)
        screen.binding.run {
            assertEquals("Ana", input6.text.toString())
            assertEquals("Gil", input5.text.toString())
            assertEquals("ana@example.com", input2.text.toString())
            // The backend's 1990-05-20 is shown day first with slashes: 20/05/1990.
            assertEquals("20/05/1990", input1.text.toString())
            // Height 180.0 and weight 72.5 keep their decimal and take unit suffixes with no space
            // between.
            assertEquals("180.0cm", input4.text.toString())
            assertEquals("72.5kg", input7.text.toString())
            // No gender is set in this account block, yet the field must show the app's male
            // string, compared through the resource.
            assertEquals(screen.getString(R.string.male), input3.text.toString())
        }
    }
}
