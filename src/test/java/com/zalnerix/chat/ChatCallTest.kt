package com.zalnerix.chat

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.twilio.video.ConnectOptions
import com.twilio.video.Room
import com.twilio.video.Video
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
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
import java.time.Duration
import testing.anaChatsWithLaura
import testing.openConversation

/**
 * The one-to-one call from a chat: the professional calls the member from their chat; the member's
 * conversation shows the call's card, whose answer opens the one-to-one call screen, which joins the call's room.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {
    @get:Rule
    val app = AppRule(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val backend get() = app.backend

    @Test
    fun theProfessionalsCallRingsInTheChatAndTheMemberAnswers() {
        val chat = anaChatsWithLaura(backend)
        val room = backend.callFromChat(backend.chats(10).single())

        val activity = openConversation(chat).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The conversation asks for a ringing call as it opens (then every 10 s); the card comes in half a second later.
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.binding?.cardVideocallComponent?.visibility == View.VISIBLE
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        assertEquals("Laura Ruiz", screen.binding.videoCall.binding.titleText.text.toString())

        screen.binding.videoCall.binding.primaryButton.performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component?.className)
        assertEquals(room, call.getStringExtra("roomId"))
        assertTrue(call.getBooleanExtra("isOneToOne", false))
        assertEquals(1, backend.requestsTo("/api/videocalls/$room/token").size)
        assertEquals(1, backend.requestsTo("/api/videocalls/$room/leave").size)

        // The professional waits in the room; the one-to-one call screen joins it with the member's token.
        val staff = Video.connect(ApplicationProvider.getApplicationContext(), ConnectOptions.Builder(backend.videoCalls.token("staff-501", room)).build(), object : Room.Listener {})
        Robolectric.buildActivity(VideoCallActivity::class.java, call).setup()
        Device.idleUntil { staff.remoteParticipants.isNotEmpty() }
        assertEquals(listOf("member-10"), staff.remoteParticipants.map { it.identity })
    }
}
