/*
 * Seeds two accounts with the default flag on the second one, account 11, opens the app through an
 * issued magic link, and expects the home to start with account 11's id and an active token
 * stored. No selector is waited for; the test goes straight to the started activity.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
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
import testing.Device

/** A magic link of a member with accounts at two centers logs her into her default one, wherever it stands in the list, without a selector. */
@RunWith(RobolectricTestRunner::class)
class MagicLinkDefaultAccountTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theDefaultAccountBecomesTheSession() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        // Both flags are set explicitly, so the outcome does not depend on the value addAccount
        // gives them.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).isDefaultProfile = false
        backend.addAccount("ana@example.com", 11, "Leo", "Gil", listOf(2)).isDefaultProfile = true
        val token = backend.issueMagicLinkToken("ana@example.com")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=$token"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // If the selector were shown instead, no activity would start and this wait would not be
        // met.
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(11, prefs.getIdSocio())
        assertTrue(prefs.getAccessToken() in backend.activeTokens(11))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
    }
}
