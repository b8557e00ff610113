/*
 * Launches MainActivity with a magic link whose token the backend never issued, then waits for the
 * AlertDialog that carries the server's message. Before the dialog is touched, the test checks
 * that exactly one magic-link request went out, no member id is stored and nothing was started;
 * the positive button must then finish the activity.
 */
package com.Zaltalin.TgApp

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.Device

/** A magic link whose token the server does not take shows the server's message, logs no one in, and its button closes the app. */
@RunWith(RobolectricTestRunner::class)
class MagicLinkRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun anInvalidMagicLinkShowsTheMessageAndClosesTheApp() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))

        // not-issued is never registered through issueMagicLinkToken, so the backend has no token
        // that matches it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=not-issued"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Device.idleUntil { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // android.R.id.message is the platform AlertDialog's message view, so this reads the text
        // as the user sees it.
        assertEquals("The link is not valid or has already been used", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A single request shows the app asked the server once and did not retry the refused
        // token.
        assertEquals(1, backend.requestsTo("/api/login/magiclink").size)
        assertEquals(-1, LoginPrefs(ApplicationProvider.getApplicationContext()).getIdSocio())
        assertNull(shadowOf(main).peekNextStartedActivity())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The finish may be posted rather than done at once, so the looper is idled until the
        // activity reports it.
        Device.idleUntil { main.isFinishing }
        assertTrue(main.isFinishing)
    }
}
