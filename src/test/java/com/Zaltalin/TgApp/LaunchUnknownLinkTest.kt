/*
 * Logs Ana in and puts her stored access token into a parameters link that has no appKey, then
 * launches MainActivity with that link. The test waits for the sign-up/login destination. It then
 * checks for one logout request, that the old token is no longer active, and that the stored
 * member id was reset to -1.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn

/** A link the app can't use (a parameters link without its app key) ends the member's session on the server and here, and the login opens. */
@RunWith(RobolectricTestRunner::class)
class LaunchUnknownLinkTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun anUnusableLinkLogsTheMemberOut() {
        anaLoggedIn(backend)
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        // Read before the launch, since afterwards the prefs hold no session.
        val token = prefs.getAccessToken()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://parameters?token=$token"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.navController.currentDestination?.id == R.id.signUpLoginFragment }

        assertEquals(R.id.signUpLoginFragment, host.navController.currentDestination?.id)
        assertEquals(1, backend.requestsTo("/api/logout").size)
        assertFalse(token in backend.activeTokens(10))
        // -1 is what getIdSocio returns with no member stored, the same value LoginOfflineTest
        // checks after a failed login.
        assertEquals(-1, prefs.getIdSocio())
    }
}
