/*
 * Seeds one member message, opens the conversation and waits through connectedConversation until
 * it connects. A second client, using the professional's token, fetches the same conversation and
 * sends a reply. The test waits for the list's second row, then checks the two texts in order and
 * their holder types: TimeZoneSpinnerHolder for the member's row and TimeZoneItemHolder for the
 * professional's.
 */
package com.zalnerix.chat

import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.TimeZoneItemHolder
import app.clicklisteners.TimeZoneSpinnerHolder
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.connectedConversation

/**
 * The receiving side: with the conversation open, the professional's answer comes in through the
 * chat service and shows after the member's message, as the professional's (the incoming row).
 */
@RunWith(RobolectricTestRunner::class)
class ChatReceiveTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theProfessionalsAnswerShowsInTheOpenConversation() {
        val chat = anaChatsWithLaura(backend)
        // The member's message has index 0, so it sits first in the list.
        backend.chats(10).single().messages += ChatMessage("m1", "member-10", "Hi Laura, I have a question", "2026-02-10T10:00:00Z", 0)
        // The screen is connected before the reply is sent, so the reply must arrive through the
        // live chat and not with the first load.
        val screen = connectedConversation(openConversation(chat))

        // The professional answers from their own app.
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat.idConversation, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) {
                    // The send callback does nothing; the test watches the screen's list instead.
                    conversation.prepareMessage().setBody("Sure, tell me").buildAndSend(object : CallbackListener<Message> {
                        override fun onSuccess(message: Message) {}
                    })
                }
            })
        })
        val list = screen.binding.messageList
        // Row 1 exists only once the reply has been added after the seeded message.
        Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }

        assertEquals(listOf("Hi Laura, I have a question", "Sure, tell me"), texts(list).filter { it.startsWith("Hi Laura") || it == "Sure, tell me" })
        // The holder type tells the member's outgoing row from the professional's incoming row.
        assertTrue(list.findViewHolderForAdapterPosition(0) is TimeZoneSpinnerHolder)
        assertTrue(list.findViewHolderForAdapterPosition(1) is TimeZoneItemHolder)
    }
}
