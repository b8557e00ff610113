package com.zalnerix.chat

import android.Manifest
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.result2.SingleButtonDialogFragment
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment
import java.util.Base64
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * A call the video service does not let the member into (its token expired before the screen joined): the call
 * screen, one-to-one as a chat's card opens it or a scheduled call's, shows the room's connection error, and its
 * button closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CallConnectionFailedTest {
    @get:Rule
    val app = AppRule(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val backend get() = app.backend

    /** Ana logged in opens the call screen on a room with a token for it that expired an hour ago; the screen's call fragment. */
    private inline fun <reified T : Fragment> openRefusedCall(oneToOne: Boolean): Pair<VideoCallActivity, T> {
        anaLoggedIn(backend)
        val exp = System.currentTimeMillis() / 1000 - 3600
        val expired = listOf("""{"alg":"HS256","typ":"JWT"}""", """{"exp":$exp,"grants":{"identity":"member-10","video":{"room":"room-1"}}}""")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) } + ".signature"
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity::class.java)
            .putExtras(bundleOf("isOneToOne" to oneToOne, "roomToken" to expired, "roomId" to "room-1"))
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        return activity to host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun tapTheErrorsButton(activity: VideoCallActivity, screen: Fragment, text: String) {
        val dialog = { screen.childFragmentManager.findFragmentByTag("ERROR_ROOM_CONNECTION") as SingleButtonDialogFragment? }
        Device.idleUntil { dialog()?.view != null }
        waitForText(dialog()!!.requireView(), text)
        waitForText(dialog()!!.requireView(), "Accept").performClick()
        Device.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOneToOneCallShowsTheErrorAndCloses() {
        val (activity, screen) = openRefusedCall<VideoCallFragment>(oneToOne = true)
        tapTheErrorsButton(activity, screen, "Something went wrong")
    }

    @Test
    fun theScheduledCallShowsTheErrorAndCloses() {
        val (activity, screen) = openRefusedCall<VideoCallGroupFragment>(oneToOne = false)
        tapTheErrorsButton(activity, screen, "Error")
    }
}
