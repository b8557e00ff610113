package com.zalnerix.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.chat.ui.activities.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaLoggedIn
import testing.logIn

/**
 * The camera and microphone refused: the call screen asks for both as it opens; refused, it opens the app's
 * page in the system settings, and back from there it asks again (granted or refused then, nothing more opens).
 */
@RunWith(RobolectricTestRunner::class)
class CallPermissionRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun refusedPermissionsOpenTheAppsSettingsAndAreAskedAgain() {
        anaLoggedIn(backend)
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity::class.java)
            .putExtras(bundleOf("isOneToOne" to true, "roomToken" to backend.videoCalls.token("member-10", "room-1"), "roomId" to "room-1"))
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup()
        val asked = shadowOf(call.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())

        // The activities the screen started (the system's permission requests among them), taken off the list.
        val started = { generateSequence { shadowOf(call.get()).nextStartedActivity }.toList() }
        val denied = PackageManager.PERMISSION_DENIED
        call.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(denied, denied))
        val settings = started().single { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:${call.get().packageName}", settings.data.toString())

        // Back from the settings page the screen asks again.
        call.pause().stop().restart().start().resume()
        val again = shadowOf(call.get()).lastRequestedPermission
        assertNotSame(asked, again)
        val granted = PackageManager.PERMISSION_GRANTED
        call.get().onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(granted, granted))
        assertEquals(emptyList<Intent>(), started().filter { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    @Test
    fun refusedAgainBackFromTheSettingsTheyOpenNoMore() {
        anaLoggedIn(backend)
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity::class.java)
            .putExtras(bundleOf("isOneToOne" to true, "roomToken" to backend.videoCalls.token("member-10", "room-1"), "roomId" to "room-1"))
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup()
        val started = { generateSequence { shadowOf(call.get()).nextStartedActivity }.toList() }
        // Refused in the system's request, whose answer comes back to the screen as the system sends it.
        val refuse = {
            val request = started().single { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            shadowOf(call.get()).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", call.get().permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)))
        }
        refuse()
        assertEquals(1, started().count { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })

        // Back from the settings page without granting them and refused again: the settings open no more.
        call.pause().stop().restart().start().resume()
        refuse()
        call.pause().resume()
        assertEquals(emptyList<Intent>(), started())
    }
}
