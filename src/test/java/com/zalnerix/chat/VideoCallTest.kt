package com.zalnerix.chat

import android.Manifest
import android.os.Looper
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.Video
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import testing.AppRule
import testing.Device

/**
 * A member joins the video call of a service booked with a professional: the call screen
 * connects to the booking's room with the token the backend gave, the professional joins with
 * their camera and the screen shows them; hanging up leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    @get:Rule
    val app = AppRule(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val backend get() = app.backend

    @Test
    fun memberJoinsTheBookedCallAndSeesTheProfessional() {
        val (booking, scheduled) = joinBookedCall(backend)
        assertEquals(1, backend.requestsTo("/api/videocalls/booked/${booking.id}").size)

        // The call screen the join opened connects to the booking's room: the waiting frame goes.
        val (call, screen) = connectedGroupCall(scheduled)
        assertEquals(View.GONE, screen.binding.frameContainer.visibility)

        // The professional joins from their app with the camera on: the screen shows their video.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val camera = LocalVideoTrack.create(context, true, CameraCapturer(context, "1"), "camera")
        val staff = Video.connect(context, ConnectOptions.Builder(backend.videoCalls.staffToken(booking)).videoTracks(listOf(camera)).build(), object : Room.Listener {})
        Device.idleUntil { screen.binding.controlsLayout.visibility == View.GONE }
        assertEquals("staff-st-1", screen.callViewModel.remoteParticipant?.identity)
        val shown = screen.callViewModel.remoteParticipant!!.remoteVideoTracks.single().remoteVideoTrack!!
        assertEquals(camera, shown.source)
        assertTrue(screen.binding.remoteVideo in shown.sinks)
        assertEquals(listOf("member-10"), staff.remoteParticipants.map { it.identity })

        // Hanging up closes the screen and leaves the room.
        screen.binding.primaryImage.performClick()
        assertTrue(call.get().isFinishing)
        call.pause().stop().destroy()
        Device.idleUntil { staff.remoteParticipants.isEmpty() }
        assertEquals(emptyList<String>(), staff.remoteParticipants.map { it.identity })
        // The professional leaves too: the video service's rooms outlive the test (the next test's booking has the same room).
        staff.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The member's own camera on the scheduled call (her phone has a front camera, which VideoCallTest's has not):
     * the screen draws it into her own view, the one it mirrors once connected.
     */
    @Test
    fun theMembersOwnCameraShowsInHerView() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val (_, scheduled) = joinBookedCall(backend)

        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(scheduled).nextStartedActivity).setup()
        val screen = groupCallOf(call.get())
        Device.idleUntil { screen.binding.frameContainer.visibility == View.GONE && screen.callViewModel.localVideoTrack?.sinks?.isNotEmpty() == true }
        assertEquals(listOf<Any>(screen.binding.localPreview), screen.callViewModel.localVideoTrack!!.sinks)
        // Hung up: the room is left for the next call.
        call.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A third person in the booked call: while the member talks with one professional (featured), a second one joins,
     * both with their cameras; the screen turns to the three-person grid and draws each professional's video into one of
     * its two tiles.
     */
    @Test
    fun aSecondProfessionalTurnsTheCallIntoTheGridOfThree() {
        val (booking, scheduled) = joinBookedCall(backend)
        val (call, screen) = connectedGroupCall(scheduled)

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val staff = mutableListOf<Room>()
        fun join(identity: String) = LocalVideoTrack.create(context, true, CameraCapturer(context, "1"), identity).also { camera ->
            staff += Video.connect(context, ConnectOptions.Builder(backend.videoCalls.token(identity, "room-${booking.id}")).videoTracks(listOf(camera)).build(), object : Room.Listener {})
        }
        val first = join("staff-st-1")
        Device.idleUntil { screen.binding.controlsLayout.visibility == View.GONE }
        val second = join("staff-st-2")
        val tiles = listOf(screen.binding.tileVideo1, screen.binding.tileVideo2, screen.binding.tileVideo3, screen.binding.tileVideo4, screen.binding.tileVideo5)
        val tilesOf = { camera: LocalVideoTrack ->
            screen.callViewModel.subscribedParticipants.flatMap { it.remoteVideoTracks }.mapNotNull { it.remoteVideoTrack }
                .singleOrNull { it.source == camera }?.sinks.orEmpty().filter { it in tiles }
        }
        Device.idleUntil { tilesOf(first).isNotEmpty() && tilesOf(second).isNotEmpty() }

        assertEquals(View.VISIBLE, screen.binding.rootConstraint.visibility)
        assertEquals(View.GONE, screen.binding.secondaryConstraint.visibility)
        assertEquals(setOf<Any>(screen.binding.tileVideo1, screen.binding.tileVideo2), (tilesOf(first) + tilesOf(second)).toSet())
        call.pause().stop().destroy()
        staff.forEach { it.disconnect() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The member mutes herself on the booked call: the microphone button (the listener's first, on secondaryImage)
     * turns her microphone off and that button, not the camera's, shows it off.
     */
    @Test
    fun theMicrophoneButtonShowsTheMicrophoneOff() {
        val (_, scheduled) = joinBookedCall(backend)
        val (call, screen) = connectedGroupCall(scheduled)

        screen.binding.secondaryImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val off = ContextCompat.getColor(call.get(), R.color.call_button_inactive)
        assertFalse(screen.callViewModel.localAudioTrack!!.isEnabled)
        assertEquals(off, screen.binding.secondaryImage.imageTintList!!.defaultColor)
        assertNotEquals(off, screen.binding.tertiaryImage.imageTintList!!.defaultColor)
        call.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The call screen the booked call's join opened, once connected to the booking's room (its waiting frame gone). */
    private fun connectedGroupCall(scheduled: ScheduledVideoCallActivity): Pair<ActivityController<VideoCallActivity>, VideoCallGroupFragment> {
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(scheduled).nextStartedActivity).setup()
        val screen = groupCallOf(call.get())
        Device.idleUntil { screen.binding.frameContainer.visibility == View.GONE }
        return call to screen
    }

    private fun groupCallOf(activity: FragmentActivity): VideoCallGroupFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        return host.childFragmentManager.fragments.filterIsInstance<VideoCallGroupFragment>().single()
    }
}
