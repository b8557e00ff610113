/*
 * Four launches of MainActivity, each from a different intent. A plain launcher start with no
 * session must settle on the sign-up/login destination. A magic-link deep link, and a parameters
 * link with token and appKey, must each log member 10 in through the backend and start the home
 * activity. A push intent must have its type, id and message stored in NotificationPrefs with the
 * was-open flag set.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import notifications.NotificationPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zalnerix.home.HomeActivity
import testing.AppRule
import testing.Device

/** The program starts from the launcher or a link and routes from the launch screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    // The user allows notifications when the launch screen asks.
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun withoutSessionTheLauncherOpensLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

        // Navigation settles asynchronously, so the test polls the NavHostFragment's current
        // destination before asserting it.
        Device.idleUntil { host.navController.currentDestination?.id == R.id.signUpLoginFragment }

        assertEquals(R.id.signUpLoginFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun magicLinkTokenLogsTheMemberIn() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val token = backend.issueMagicLinkToken("ana@example.com")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=$token"))).setup().get()

        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // single() fails unless exactly one magic-link login request was made; its body must
        // contain the link's token, and the body doubles as the failure message.
        val call = backend.requestsTo("/api/login/magiclink").single()
        assertTrue(call.body, call.body.contains(token))
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // The saved access token must be one the backend counts as active for account 10, so it
        // came from this login.
        assertTrue(prefs.getAccessToken() in backend.activeTokens(10))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun parametersLinkLogsTheMemberIntoTheHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // key-1 is given both when the token is issued and as the link's appKey, the pairing that
        // LaunchUnknownLinkTest leaves out.
        val token = backend.issueAutoLoginToken("ana@example.com", "key-1")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://parameters?token=$token&appKey=key-1"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertEquals(1, backend.requestsTo("/api/login/auto").size)
    }

    @Test
    fun tappedPushIsKeptForTheHomeScreen() {
        // PUSH_ID is put as an Int and read back with getInt, while the type is put as the string
        // "1".
        val push = Intent().putExtra("PUSH_TYPE_KEY", "1").putExtra("PUSH_ID", 42).putExtra("PUSH_MESSAGE", "Class moved")

        // No wait follows setup(): the push extras must already be stored once the activity has
        // been created, started and resumed.
        Robolectric.buildActivity(MainActivity::class.java, push).setup()

        val prefs = NotificationPrefs(ApplicationProvider.getApplicationContext())
        assertTrue(prefs.preferences.getBoolean(prefs.wasOpenKey, false))
        assertEquals("1", prefs.preferences.getString(prefs.typeKey, null))
        assertEquals(42, prefs.preferences.getInt(prefs.idKey, 0))
        assertEquals("Class moved", prefs.preferences.getString(prefs.payloadKey, null))
    }
}
