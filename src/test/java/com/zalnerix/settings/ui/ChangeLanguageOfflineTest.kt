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
 * A language chosen while the backend can't be reached opens the error result; the member's
 * stored language and the app's stay as they were; back on the list and chosen again once the
 * backend answers, it becomes the member's.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(locale)
    }

    @Test
    fun aLanguageTheBackendNeverGetsOpensTheErrorAndChangesNothing() {
        anaLoggedIn(backend, account = { codeLanguage = "en" })
        val host = settingsOption { it.btn6 }
        val list = languageList(host)
        val appLanguage = Locale.getDefault().language
        backend.stop()

        list.children.filterIsInstance<RadioButton>().single { it.text.toString() == "Español" }.performClick()
        Device.idleUntil { host.navController.currentDestination?.id == R.id.errorFragmentCento }

        assertEquals(R.id.errorFragmentCento, host.navController.currentDestination?.id)
        val stored = SettingsPreferences(ApplicationProvider.getApplicationContext()).getLanguageSettings()
        assertEquals("en", JSONObject(stored).getString("codeLanguage"))
        assertEquals(appLanguage, Locale.getDefault().language)

        // Back on the list, chosen again once the backend answers, it becomes the member's.
        backend.start()
        host.navController.popBackStack()
        val again = languageList(host)
        again.children.filterIsInstance<RadioButton>().single { it.text.toString() == "Español" }.performClick()
        Device.idleUntil { host.navController.currentDestination?.id == R.id.successFragment }
        assertEquals(R.id.successFragment, host.navController.currentDestination?.id)
        assertEquals("es", backend.account(10)!!.codeLanguage)
    }
}
