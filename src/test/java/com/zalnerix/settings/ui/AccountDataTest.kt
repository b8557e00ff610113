/*
 * Runs two settings flows for one provisional member (signupType 2) on the same host. First, the
 * data download is opened from btn5; then, after popping back to the main menu, the account is
 * deleted from btn2 through its confirmation dialog. The backend's records and the navigation
 * destination are checked after each flow. The deletion must also clear the stored access token
 * and start com.Zaltalin.TgApp.MainActivity.
 */
package com.zalnerix.settings.ui

import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import app.result2.ResultDialogFragment
import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.openSettingsOption
import testing.settingsOption

/** A provisional member asks for a copy of its data, then deletes its account. */
@RunWith(RobolectricTestRunner::class)
class AccountDataTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun dataIsRequestedThenTheAccountIsDeleted() {
        anaLoggedIn(backend, account = { signupType = 2 })

        // The lambda picks which menu button opens the screen; the cast on the next line relies on
        // the download screen being the primary navigation fragment.
        val host = settingsOption { it.btn5 }
        val download = host.childFragmentManager.primaryNavigationFragment as DataDownloadSettingsFragment
        download.binding.button.performClick()
        // dataDownloads lists the ids of the accounts that asked, so the wait ends when the
        // asynchronous request arrives and the list [10] means exactly one request, from account
        // 10.
        Device.idleUntil { backend.dataDownloads().isNotEmpty() }
        assertEquals(listOf(10), backend.dataDownloads())
        assertEquals(R.id.dataDownloadSuccessFragment, host.navController.currentDestination?.id)

        // Back in the menu, the delete-account option.
        host.navController.popBackStack(R.id.mainSettingsFragment, false)
        // popBackStack with inclusive false keeps mainSettingsFragment; its view comes back
        // asynchronously, so the test waits for it before opening another option.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MainSettingsFragment)?.view != null }
        openSettingsOption(host) { it.btn2 }
        val delete = host.childFragmentManager.primaryNavigationFragment as DeleteAccountSettingsFragment
        assertEquals(View.VISIBLE, delete.binding.linearContainer.visibility)
        delete.binding.button.performClick()
        // The question is a child fragment added asynchronously under the tag
        // QUESTION_DELETE_ACCOUNT, so the test waits for its view before looking for the button.
        Device.idleUntil { question(delete)?.view != null }
        // The question's confirm button names what it does.
        val confirm = question(delete)!!.requireView().findViewById<Button>(R.id.double_button)
        assertEquals("Delete", confirm.text.toString())
        confirm.performClick()
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }

        // A single request to /api/members/me shows that the deletion was sent once.
        assertEquals(1, backend.requestsTo("/api/members/me").size)
        assertNull(backend.account(10))
        assertEquals("", LoginPrefs(ApplicationProvider.getApplicationContext()).getAccessToken())
        // Starting com.Zaltalin.TgApp.MainActivity is the success path's exit from the settings,
        // after the account and the token are gone.
        assertEquals("com.Zaltalin.TgApp.MainActivity", shadowOf(host.requireActivity()).nextStartedActivity.component?.className)
    }

    /**
     * Returns null until the dialog is added, which lets the wait loops above poll it.
     */
    private fun question(screen: DeleteAccountSettingsFragment): ResultDialogFragment? =
        screen.childFragmentManager.findFragmentByTag("QUESTION_DELETE_ACCOUNT") as ResultDialogFragment?
}
