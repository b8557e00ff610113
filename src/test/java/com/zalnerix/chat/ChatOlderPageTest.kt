/*
 * Seeds 25 messages in the stub chat, opens the conversation and keeps scrolling to the top until
 * the adapter holds all 25. That count needs the first page of 20 plus an older page. The test
 * then checks the top row, the adapter's full order and the query strings of the two page
 * requests.
 */
package com.zalnerix.chat

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.Message
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ChatMessage
import testing.AppRule
import testing.Device
import testing.texts
import testing.anaChatsWithLaura
import testing.openConversation

/**
 * An older page: a conversation holds more messages than its first page (the newest 20); scrolling
 * back through it loads the page before (indexPage 1, anchored at the token the first page gave) and puts
 * it in front, oldest first.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOlderPageTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun scrollingBackLoadsTheOlderMessages() {
        val chat = anaChatsWithLaura(backend)
        val messages = backend.chats(10).single().messages
        // Odd i are the professional's and even i the member's; the last argument is i minus one,
        // so m1 gets 0 and m25 gets 24. Minutes are zero-padded: i = 5 gives :05.
        for (i in 1..25) messages += ChatMessage("m$i", if (i % 2 == 0) "member-10" else "staff-501", "Message $i", "2026-02-10T10:%02d:00Z".format(i), i - 1L)

        val activity = openConversation(chat).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.messageAdapter != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        val list = screen.binding.messageList
        // Scrolling inside the loop keeps the top in reach so the older page gets asked for; 25 =
        // 20 from the first page + 5 from the older one.
        Device.idleUntil {
            list.scrollToPosition(0)
            screen.messageAdapter!!.itemCount == 25
        }
        list.scrollToPosition(0)
        Device.idleUntil { list.findViewHolderForAdapterPosition(0) != null }

        // Row 0 must hold the oldest message, which shows the older page went in front.
        assertEquals(listOf("Message 1"), texts(list.findViewHolderForAdapterPosition(0)!!.itemView).filter { it.startsWith("Message") })
        assertEquals((1..25).map { "Message $it" }, screen.messageAdapter!!.messages.map { (it as Message).message })
        // The second request asks for indexPage 1, anchored at m25, the token the first page gave.
        assertEquals(listOf("pageSize=20", "pageSize=20&indexPage=1&token=m25"), backend.requestsTo("/api/chat/${chat.idConversation}/messages").map { it.query })
    }
}
