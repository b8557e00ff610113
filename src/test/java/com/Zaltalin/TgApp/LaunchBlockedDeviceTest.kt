/*
 * Logs Ana in, reads this device's Firebase installation id and has the backend block it with
 * blockDevice(10, 1, …). It then starts MainActivity on the stored session. The launch must show
 * an AlertDialog with the blocked message and start no activity. Pressing the dialog's positive
 * button must finish MainActivity.
 */
package com.Zaltalin.TgApp

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.installations.FirebaseInstallations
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
import testing.anaLoggedIn

/** The start of a member whose device her center has blocked since the last login shows the blocked access, opens nothing, and its button closes the app. */
@RunWith(RobolectricTestRunner::class)
class LaunchBlockedDeviceTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aStoredSessionOfABlockedDeviceOpensNothing() {
        anaLoggedIn(backend)
        var deviceId: String? = null
        // The installation id arrives through an asynchronous Task listener, so the test polls
        // until it is set instead of reading it directly.
        FirebaseInstallations.getInstance().id.addOnSuccessListener { deviceId = it }
        Device.idleUntil { deviceId != null }
        backend.blockDevice(10, 1, deviceId!!)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Access blocked", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // peek leaves the started-activity queue as it is; null means no other screen was opened.
        assertNull(shadowOf(main).peekNextStartedActivity())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.idleUntil { main.isFinishing }
        assertTrue(main.isFinishing)
    }
}
