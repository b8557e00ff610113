package com.zalnerix.chat

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.chat.ui.fragments.NavChatFragment
import com.zalnerix.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.waitForText
import testing.anaChatsWithLaura

/**
 * A call from the chat tab: while the professional calls the member from their chat, the home's chat tab shows
 * the call's card, whose answer opens the one-to-one call screen on the call's room.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabCallTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theProfessionalsCallRingsInTheChatTab() {
        val chat = anaChatsWithLaura(backend) { tabs += listOf(Tab(1, "My diary"), Tab(4, "Chat")) }
        val room = backend.callFromChat(backend.chats(10).single())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("Chat")
        compose.onNodeWithText("Chat").performClick()
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<NavChatFragment>().firstOrNull()
            ?.let { it.childFragmentManager.findFragmentById(R.id.chat_nav_host) as NavHostFragment }
            ?.childFragmentManager?.primaryNavigationFragment as? MyChatFragment
        // The tab asks for a ringing call as it opens (then every 10 s); the card comes in half a second later.
        Device.idleUntil {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tab()?.takeIf { it.view != null }?.binding?.cardVideocallComponent?.visibility == View.VISIBLE
        }
        val screen = tab()!!
        assertEquals("Laura Ruiz", screen.binding.videoCall.binding.titleText.text.toString())

        screen.binding.videoCall.binding.primaryButton.performClick()
        Device.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val call = shadowOf(home).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component?.className)
        assertEquals(room, call.getStringExtra("roomId"))
        assertTrue(call.getBooleanExtra("isOneToOne", false))
    }
}
