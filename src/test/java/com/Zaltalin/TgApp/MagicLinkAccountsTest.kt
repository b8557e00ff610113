package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.login.fragment.AccountSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.rowOf
import testing.waitForText

/** A magic link of a member with accounts at two centers, none of them her default, opens the account selector; the picked one becomes the session. */
@RunWith(RobolectricTestRunner::class)
class MagicLinkAccountsTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theLinksAccountsAreOfferedInTheSelector() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        // addAccount returns the created account, so its default flag can be cleared in place
        // before the link is issued.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).isDefaultProfile = false
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2))
        // The token comes from the backend, so the app's magic-link request finds it accepted,
        // unlike the unissued token in MagicLinkRefusedTest.
        val token = backend.issueMagicLinkToken("ana@example.com")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=$token"))
        // Handing the intent to buildActivity delivers the link at launch, so no login form is
        // filled.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccountSelectorFragment)?.view != null }

        val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
        val list = firstIn<RecyclerView>(selector.requireView())!!
        // Waiting for Center One first proves that both accounts are listed before one is chosen.
        waitForText(list, "Center One")
        rowOf(waitForText(list, "Center Two")).performClick()
        firstIn<CustomButton>(selector.requireView())!!.performClick()
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(11, prefs.getIdSocio())
        assertTrue(prefs.getAccessToken() in backend.activeTokens(11))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
