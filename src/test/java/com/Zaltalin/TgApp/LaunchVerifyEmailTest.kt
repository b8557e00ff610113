/*
 * Logs Ana in, marks her e-mail unverified in the backend, then launches MainActivity on the
 * stored session. It waits until the main nav host's primary fragment is a VerifyEmailFragment
 * whose view exists. It then checks that no other activity was started.
 */
package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.VerifyEmailFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn

/** The start of a stored session whose e-mail is still to be verified (the settings refused with 5317) opens the verify-email step. */
@RunWith(RobolectricTestRunner::class)
class LaunchVerifyEmailTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aStoredSessionOfAnUnverifiedEmailOpensTheCheck() {
        anaLoggedIn(backend)
        backend.member("ana@example.com")!!.emailVerified = false

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Waiting for the view, not just the fragment, ensures the step has created its view
        // before the asserts run.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? VerifyEmailFragment)?.view != null }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is VerifyEmailFragment)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
