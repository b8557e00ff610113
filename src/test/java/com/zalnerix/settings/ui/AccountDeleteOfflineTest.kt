/*
 * Opens the delete-account screen for a provisional member, stops the backend and confirms the
 * deletion. It waits for the RESULT_DELETE_ERROR dialog, then checks that account 10, the token
 * and the screen remain and that no activity was started. The error is dismissed, the backend
 * restarted and the same two clicks repeated, after which the account is gone. Both dialogs are
 * looked up by tag through dialog().
 */
package com.zalnerix.settings.ui

import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import app.result2.ResultDialogFragment
import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.settingsOption

/**
 * A provisional member's deletion that the backend never gets shows the error and keeps the
 * account, the session and the screen, its delete button offered again: asked again once the backend
 * answers, the account is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aDeletionTheBackendNeverGetsKeepsTheAccountAndSession() {
        anaLoggedIn(backend, account = { signupType = 2 })
        val host = settingsOption { it.btn2 }
        val delete = host.childFragmentManager.primaryNavigationFragment as DeleteAccountSettingsFragment
        // Clearing starts recorded so far lets the null check after the failure show that the
        // failed deletion started nothing.
        shadowOf(host.requireActivity()).clearNextStartedActivities()
        // With the backend stopped the deletion request gets no answer, which sends the screen
        // down its failure path.
        backend.stop()

        delete.binding.button.performClick()
        Device.idleUntil { dialog(delete, "QUESTION_DELETE_ACCOUNT")?.view != null }
        dialog(delete, "QUESTION_DELETE_ACCOUNT")!!.requireView().findViewById<Button>(R.id.double_button).performClick()
        // Waiting for the error dialog's view means the failure has been handled before the
        // account, token and screen are checked.
        Device.idleUntil { dialog(delete, "RESULT_DELETE_ERROR")?.view != null }

        assertEquals(View.VISIBLE, delete.binding.linearContainer.visibility)
        assertNotNull(backend.account(10))
        assertNotEquals("", LoginPrefs(ApplicationProvider.getApplicationContext()).getAccessToken())
        // peekNextStartedActivity returns null only because earlier starts were cleared above, so
        // this shows that no screen change followed the failure.
        assertNull(shadowOf(host.requireActivity()).peekNextStartedActivity())

        // The error closed, asked again once the backend answers: the account is deleted.
        dialog(delete, "RESULT_DELETE_ERROR")!!.dismiss()
        // The backend is restarted before the second confirmation so that this request reaches it.
        backend.start()
        // The same fragment instance is reused, so this shows that its button works again after
        // the error without reopening the screen.
        delete.binding.button.performClick()
        Device.idleUntil { dialog(delete, "QUESTION_DELETE_ACCOUNT")?.view != null }
        dialog(delete, "QUESTION_DELETE_ACCOUNT")!!.requireView().findViewById<Button>(R.id.double_button).performClick()
        // A started activity marks the success path, as in AccountDataTest, and only then is the
        // account checked.
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }
        assertNull(backend.account(10))
    }

    /**
     * Takes the tag as a parameter so one lookup serves both the question and the error dialog; it
     * returns null until that dialog is added.
     */
    private fun dialog(screen: DeleteAccountSettingsFragment, tag: String): ResultDialogFragment? =
        screen.childFragmentManager.findFragmentByTag(tag) as ResultDialogFragment?
}
