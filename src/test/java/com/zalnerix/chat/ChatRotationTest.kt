/*
 * Seeds one member message, opens the conversation, waits for it to connect, then recreates the
 * activity. connectedConversation is called again on the same controller to get the new fragment
 * once it has connected. The test checks that the earlier message shows, sends a typed one, and
 * asserts both in order.
 */
package com.zalnerix.chat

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
import testing.connectedConversation

/**
 * The open conversation turned (the activity made again): the screen shows the conversation's messages
 * again, connects again and the message typed next goes out and shows after them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRotationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aTurnedConversationStillSends() {
        val chat = anaChatsWithLaura(backend)
        backend.chats(10).single().messages += ChatMessage("m1", "member-10", "Hi Laura, I have a question", "2026-02-10T10:00:00Z", 0)
        val controller = openConversation(chat)
        connectedConversation(controller)

        // recreate builds a new activity and fragment, so views taken before it are not reused;
        // the screen is fetched again on the next line.
        controller.recreate()
        val screen = connectedConversation(controller)
        val list = screen.binding.messageList
        Device.idleUntil { texts(list).contains("Hi Laura, I have a question") }
        screen.binding.bottomBar.binding.inputField.setText("It is about my breakfast")
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { texts(list).contains("It is about my breakfast") }

        // The filter keeps just the two bodies; their order shows the new message was added after
        // the loaded one.
        assertEquals(listOf("Hi Laura, I have a question", "It is about my breakfast"), texts(list).filter { it.startsWith("Hi Laura") || it.startsWith("It is about") })
    }
}
