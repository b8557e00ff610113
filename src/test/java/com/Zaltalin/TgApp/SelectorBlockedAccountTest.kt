/*
 * Blocks one of a login's two accounts for this device and checks that the account selector
 * refuses it and accepts the other. The backend gets two centers, and one login owns account 10 at
 * center 1 and account 11 at center 2. The installation id is fetched and blocked for account 11
 * at center 2 before MainActivity starts, so the block already applies when the login runs.
 * Picking the Center Two row must show one single-button dialog titled "Access blocked", keep
 * confirm disabled and start no activity. Picking Center One and confirming must store account 10
 * and start HomeActivity.
 */
package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import app.result2.SingleButtonDialogFragment
import com.google.firebase.installations.FirebaseInstallations
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.login.fragment.AccountSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.loginForm
import testing.rowOf
import testing.waitForText

/** Of the accounts a login lists, one at a center that blocked this device shows the blocked dialog when picked and can't be confirmed. */
@RunWith(RobolectricTestRunner::class)
class SelectorBlockedAccountTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theBlockedAccountIsRefusedAndAnotherBecomesTheSession() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        // Each account belongs to exactly one center, so the row text "Center One" or "Center Two"
        // identifies account 10 or 11 on the selector.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))
        // Center Two blocks this device (the installation id the login sends).
        var deviceId: String? = null
        // The id arrives through an asynchronous Task listener, so deviceId stays null until the
        // success callback runs; the wait below makes the !! on the block call hold.
        FirebaseInstallations.getInstance().id.addOnSuccessListener { deviceId = it }
        Device.idleUntil { deviceId != null }
        backend.blockDevice(11, 2, deviceId!!)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText("ana@example.com")
            passwordField.setText("secret12")
            confirmButton.performClick()
        }
        // requireView throws while the fragment has no view, so the test continues only once the
        // selector is the primary navigation fragment and its view exists.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccountSelectorFragment)?.view != null }
        val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
        val list = firstIn<RecyclerView>(selector.requireView())!!
        val confirm = firstIn<CustomButton>(selector.requireView())!!

        rowOf(waitForText(list, "Center Two")).performClick()
        Device.idleUntil { selector.childFragmentManager.fragments.any { it is SingleButtonDialogFragment } }
        // single() also fails the test if two such dialogs are stacked, not only if none is shown.
        assertEquals("Access blocked", selector.childFragmentManager.fragments.filterIsInstance<SingleButtonDialogFragment>().single().data.title)
        assertFalse(confirm.isEnabled)
        // A null peek means the blocked pick navigated nowhere; peek leaves the queue untouched
        // for the later checks.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        rowOf(waitForText(list, "Center One")).performClick()
        confirm.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        // Unlike the peek in the wait above, nextStartedActivity takes the intent off the queue,
        // so it is read once, after the prefs check.
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
