package com.zalnerix.chat

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.chat.ui.fragments.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import java.time.Duration
import testing.anaChatsWithLaura
import testing.openConversation

/**
 * A call from a chat that ends before the answer: the professional hangs up while the card still shows;
 * the member's answer gets no token (the call rings no more), the card goes and an error shows; no call opens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCallEndedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun answeringACallThatEndedShowsTheError() {
        val chat = anaChatsWithLaura(backend)
        val room = backend.callFromChat(backend.chats(10).single())

        val activity = openConversation(chat).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.binding?.cardVideocallComponent?.visibility == View.VISIBLE
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        backend.callEnded(backend.chats(10).single())

        screen.binding.videoCall.binding.primaryButton.performClick()
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding.cardVideocallComponent.visibility)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertEquals(1, backend.requestsTo("/api/videocalls/$room/token").size)
    }
}
