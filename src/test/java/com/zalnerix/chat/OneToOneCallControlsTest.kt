/*
 * Connects a professional to the chat's call room with a backend token and opens VideoCallActivity
 * as one-to-one with the member's token for the same room. The member's video is then watched from
 * the professional's Room. The camera and end buttons are clicked on the VideoCallFragment, and
 * their effects are read from that remote side.
 */
package com.zalnerix.chat

import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.twilio.video.ConnectOptions
import com.twilio.video.Room
import com.twilio.video.Video
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import testing.AppRule
import testing.Device
import testing.anaChatsWithLaura

/**
 * The one-to-one call's controls: on the call a chat's card opens, the camera button stops the
 * member's video for the professional, and the end button closes the screen and leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
class OneToOneCallControlsTest {
    @get:Rule
    val app = AppRule(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val backend get() = app.backend

    @Test
    fun theCameraButtonStopsTheVideoAndTheEndButtonLeaves() {
        val chat = anaChatsWithLaura(backend)
        // The call's room comes from the single chat of account 10.
        val room = backend.callFromChat(backend.chats(10).single())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The member's phone has a front camera.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        // Registers camera 1 as front-facing, the camera the member's video is expected to come
        // from.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val staff = Video.connect(context, ConnectOptions.Builder(backend.videoCalls.token("staff-501", room)).build(), object : Room.Listener {})

        // The call screen as the chat's card opens it (ChatCallTest): one-to-one, the room and the member's token.
        val call = Robolectric.buildActivity(
            VideoCallActivity::class.java,
            Intent(context, VideoCallActivity::class.java)
                .putExtras(bundleOf("isOneToOne" to true, "roomToken" to backend.videoCalls.token("member-10", room), "roomId" to room)),
        ).setup()
        // Null until the professional's room holds one remote participant with one video track;
        // singleOrNull gives null, not a failure, on none or several.
        val memberVideo = { staff.remoteParticipants.singleOrNull()?.remoteVideoTracks?.singleOrNull()?.remoteVideoTrack }
        Device.idleUntil { memberVideo() != null }
        assertTrue(memberVideo()!!.isEnabled)
        val host = call.get().supportFragmentManager.findFragmentById(R.id.navHost)!!
        val screen = host.childFragmentManager.fragments.filterIsInstance<VideoCallFragment>().single()

        // tertiaryImage is the camera button: the member's track turns disabled as the
        // professional sees it.
        screen.binding.tertiaryImage.performClick()
        assertFalse(memberVideo()!!.isEnabled)

        // primaryImage is the end button.
        screen.binding.primaryImage.performClick()
        assertTrue(call.get().isFinishing)
        // Finishing alone does not run the lifecycle under Robolectric; driving it to destroy is
        // what makes the screen leave the room.
        call.pause().stop().destroy()
        Device.idleUntil { staff.remoteParticipants.isEmpty() }
        assertEquals(emptyList<String>(), staff.remoteParticipants.map { it.identity })
    }
}
