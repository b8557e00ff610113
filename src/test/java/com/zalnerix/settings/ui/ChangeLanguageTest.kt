/*
 * Runs the settings language screen under Robolectric against the rule's backend. A member signed
 * in with English picks Español from the radio list, and the test waits for the success
 * destination. It then checks four things agree on es: the request sent, the backend account, the
 * stored language JSON and the default Locale. The default Locale is global to the JVM, so it is
 * captured when the test is built and restored after each test.
 */
package com.zalnerix.settings.ui

import android.widget.RadioButton
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsPreferences
import com.Zaltalin.TgApp.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.languageList
import testing.settingsOption
import java.util.Locale

/**
 * The language screen of the settings lists the languages the server offers; the one chosen
 * becomes the member's language on the server and the app's, and the result screen says so.
 * The menu's language option opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(locale)
    }

    @Test
    fun chosenLanguageBecomesTheMembersAndTheApps() {
        // The account starts with code en, so exactly one row, English, must be checked before any
        // click.
        anaLoggedIn(backend, account = { codeLanguage = "en" })
        val host = settingsOption { it.btn6 }
        val list = languageList(host)
        // Only RadioButton children count, and toList keeps the same row views for both the
        // checked-state assertion and the click.
        val rows = list.children.filterIsInstance<RadioButton>().toList()
        assertEquals(listOf("English"), rows.filter { it.isChecked }.map { it.text.toString() })

        rows.single { it.text.toString() == "Español" }.performClick()
        // The request and the navigation finish asynchronously, so the assertions below hold only
        // once the success destination is current.
        Device.idleUntil { host.navController.currentDestination?.id == R.id.successFragment }

        assertEquals(R.id.successFragment, host.navController.currentDestination?.id)
        // A size of exactly 1 checks that the choice was sent once, not merely that it arrived.
        assertEquals(1, backend.requestsTo("/api/members/10/language").size)
        assertEquals("es", backend.account(10)!!.codeLanguage)
        val stored = SettingsPreferences(ApplicationProvider.getApplicationContext()).getLanguageSettings()
        // The stored settings are a JSON string, and its codeLanguage field must match the code
        // the backend now holds.
        assertEquals("es", JSONObject(stored).getString("codeLanguage"))
        assertEquals("es", Locale.getDefault().language)
    }
}
