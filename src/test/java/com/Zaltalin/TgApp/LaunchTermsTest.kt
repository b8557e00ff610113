package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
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
import testing.waitForText
import testing.anaLoggedIn

/** The start of a stored session whose data protection policy is to be accepted again opens the login's terms step, not the home. */
@RunWith(RobolectricTestRunner::class)
class LaunchTermsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aStoredSessionWithTheTermsPendingOpensTheTerms() {
        anaLoggedIn(backend)
        // The center's policy changed since: the member has to accept it again.
        backend.account(10)!!.acceptedLopd = false

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is TermsConditionsFragment }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is TermsConditionsFragment)
        app.compose.waitForText("I accept the data protection policy")
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
