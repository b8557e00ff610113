package com.zalnerix.chat

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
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
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.Device
import testing.logIn

/**
 * J23: a member joins the video call of a service booked with a professional: the call screen
 * connects to the booking's room with the token the backend gave, the professional joins with
 * their camera and the screen shows them; hanging up leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberJoinsTheBookedCallAndSeesTheProfessional() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val nutrition = backend.services.addCategory(1, "Nutrition")
        val consultation = backend.services.addService(nutrition, "Online consultation")
        val start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        val slot = backend.services.addSlot(consultation, "st-1", "Laura", "Pérez", start.toString(), 30)
        val booking = backend.services.book(slot, backend.account(10)!!)
        logIn("ana@example.com", "secret12")

        val action = BookingAction(
            idService = consultation.id, idScheduleService = booking.id, name = "Online consultation",
            type = BookingActionType.CANCEL_APPOINTMENT, duration = 30, staff = "Laura Pérez",
            date = start.toString(), idType = 4,
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduledVideoCallActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("bookingAction", action) })
        val scheduled = Robolectric.buildActivity(ScheduledVideoCallActivity::class.java, intent).setup().get()
        val found = ArrayList<View>()
        Device.idleUntil {
            found.clear()
            scheduled.window.decorView.findViewsWithText(found, "Join call", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        (found.single() as Button).performClick()
        Device.idleUntil { shadowOf(scheduled).peekNextStartedActivity() != null }
        assertEquals(1, backend.requestsTo("/api/videocalls/booked/${booking.id}").size)

        // The call screen the join opened connects to the booking's room: the waiting frame goes.
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(scheduled).nextStartedActivity).setup()
        val screen = groupCallOf(call.get())
        Device.idleUntil { screen.binding.frameContainer.visibility == View.GONE }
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
    }

    private fun groupCallOf(activity: FragmentActivity): VideoCallGroupFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        return host.childFragmentManager.fragments.filterIsInstance<VideoCallGroupFragment>().single()
    }
}
