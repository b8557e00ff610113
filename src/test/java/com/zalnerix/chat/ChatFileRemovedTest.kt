/*
 * Opens the member's conversation and connects a second Conversations client with a staff token,
 * acting as the professional. That client uploads a PDF as a media message, waits for the member's
 * list to show it, then removes the message. The test then taps the last row and watches the input
 * bar disable and re-enable. Finally it drains the started intents to confirm that no ACTION_VIEW
 * was among them. The callbacks write into local vars, and Device.idleUntil polls those vars to
 * order the steps.
 */
package com.zalnerix.chat

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.TimeZoneItemHolder
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.MediaUploadListener
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener
import com.twilio.util.ErrorInfo
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.texts
import testing.anaChatsWithLaura
import testing.openConversation
import testing.connectedConversation

/**
 * A file the chat service no longer keeps: the professional sends a file and removes the message; the
 * member taps its row: the service gives no address for it, nothing opens and the bar is back on text.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileRemovedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aRemovedFileOpensNothing() {
        // Seeds the chat between the member and the professional and returns it; its
        // idConversation is what the staff client opens.
        val chat = anaChatsWithLaura(backend)

        val conversation = openConversation(chat)
        val activity = conversation.get()
        // Waits until the member's conversation screen is connected, so the staff's message
        // reaches its list.
        val screen = connectedConversation(conversation)

        // The professional sends a file from their app, then removes the message.
        var staffChat: Conversation? = null
        // Set by the send callback; the removal below needs this Message object.
        var sent: Message? = null
        // A separate client, with the professional's token, so the message arrives as sent by the
        // other side.
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat.idConversation, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) {
                    staffChat = conversation
                    // A small PDF body is enough; only the file name has to show in the member's
                    // list.
                    conversation.prepareMessage().addMedia(ByteArrayInputStream("%PDF-1.4 menu".toByteArray()), "application/pdf", "menu.pdf", object : MediaUploadListener {
                        // The upload progress is not checked; only the send result matters.
                        override fun onStarted() {}
                        override fun onProgress(uploadedBytes: Long) {}
                        override fun onCompleted(mediaSid: String) {}
                        override fun onFailed(errorInfo: ErrorInfo) {}
                    }).buildAndSend(object : CallbackListener<Message> {
                        // Storing the message lets the test wait for the send and remove that
                        // exact message later.
                        override fun onSuccess(message: Message) { sent = message }
                    })
                }
            })
        })
        val list = screen.binding.messageList
        // Waits for both the send callback and the file's row in the member's list, so the removal
        // comes after the member has seen it.
        Device.idleUntil { sent != null && texts(list).contains("menu.pdf") }
        var removed = false
        // The removal must finish before the tap, so that the service no longer has the file when
        // the member asks for it.
        staffChat!!.removeMessage(sent!!, object : StatusListener { override fun onSuccess() { removed = true } })
        // Waits for the removal callback before the member taps the row.
        Device.idleUntil { removed }

        (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as TimeZoneItemHolder).binding.rootLayout.performClick()
        // The bottom bar's input field shows whether the tap started fetching the file.
        val bar = screen.binding.bottomBar.binding
        // Disabled right after the tap: the bar has left text input while the file's address is
        // requested.
        assertEquals(false, bar.inputField.isEnabled)
        // Once the request fails, the field must be enabled again.
        Device.idleUntil { bar.inputField.isEnabled }
        var opened: Intent? = null
        // Pops started intents until an ACTION_VIEW is found or the list is empty; break leaves
        // opened null.
        while (opened == null) opened = (shadowOf(activity).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_VIEW }
        // Null means that no intent opening the file was started.
        assertEquals(null, opened)
    }
}
