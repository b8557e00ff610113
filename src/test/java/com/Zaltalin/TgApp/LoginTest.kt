/*
 * Checks the two ways an e-mail and password login ends: with one account the session is stored
 * and the home starts directly; with two accounts at two centers the account selector comes first,
 * and the tapped row decides which member id and token are stored. Between user actions each test
 * waits with Device.idleUntil, since the requests answer asynchronously.
 */
package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.login.fragment.AccountSelectorFragment
import testing.Device
import testing.firstIn
import testing.loginForm
import testing.anaAtLoginForm
import testing.rowOf
import testing.waitForText

/** The user logs in with e-mail and password from the login tab; with several accounts they pick one. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun emailAndPasswordLogInAndOpenHome() {
        val (activity, form) = anaAtLoginForm(backend)
        form.binding.emailField.setText("ana@example.com")
        form.binding.passwordField.setText("secret12")
        form.binding.confirmButton.performClick()
        // Robolectric records a started activity instead of launching it, so a recorded intent is
        // the sign that the login finished.
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val login = backend.requestsTo("/api/login").single()
        // The request body is passed as the assertion message, so a failing run shows what was
        // actually sent.
        assertTrue(login.body, login.body.contains("ana@example.com") && login.body.contains("secret12"))
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // Comparing with the whole token list, not just checking membership, also proves that the
        // login left exactly one active token for member 10.
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun severalAccountsOpenTheSelectorAndThePickedOneBecomesTheSession() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))
        // This test seeds its own centers and accounts, so it builds MainActivity itself and finds
        // the login form in the nav host instead of using anaAtLoginForm.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        // The selector is a navigation destination and so the nav host's primary fragment; a
        // non-null view means it has been created, not merely navigated to.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccountSelectorFragment)?.view != null }

        val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
        val list = firstIn<RecyclerView>(selector.requireView())!!
        // waitForText waits until the list binds a row showing the center name; rowOf takes that
        // row, so the click picks account 11, whose only center is 2.
        rowOf(waitForText(list, "Center Two")).performClick()
        // The pick is confirmed with the selector's first CustomButton before the test waits for
        // the home.
        firstIn<CustomButton>(selector.requireView())!!.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(11, prefs.getIdSocio())
        // Membership is enough here: the stored token only has to be one of those the backend
        // holds active for the picked member.
        assertTrue(prefs.getAccessToken() in backend.activeTokens(11))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
