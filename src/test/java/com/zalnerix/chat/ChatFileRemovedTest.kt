package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.clicklisteners.TimeZoneItemHolder
import app.result.SuccessResult
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.MediaUploadListener
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener
import com.twilio.util.ErrorInfo
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.ByteArrayInputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, a file the chat service no longer keeps: the professional sends a file and removes the message; the
 * member taps its row: the service gives no address for it, nothing opens and the bar is back on text.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileRemovedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aRemovedFileOpensNothing() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)
                ?.let { it.chatViewModel.chatClient.state.get() == ChatState.CONNECTED && it.messageAdapter != null } == true
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment

        // The professional sends a file from their app, then removes the message.
        var staffChat: Conversation? = null
        var sent: Message? = null
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat!!.idConversation, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) {
                    staffChat = conversation
                    conversation.prepareMessage().addMedia(ByteArrayInputStream("%PDF-1.4 menu".toByteArray()), "application/pdf", "menu.pdf", object : MediaUploadListener {
                        override fun onStarted() {}
                        override fun onProgress(uploadedBytes: Long) {}
                        override fun onCompleted(mediaSid: String) {}
                        override fun onFailed(errorInfo: ErrorInfo) {}
                    }).buildAndSend(object : CallbackListener<Message> {
                        override fun onSuccess(message: Message) { sent = message }
                    })
                }
            })
        })
        val list = screen.binding.messageList
        Device.idleUntil { sent != null && texts(list).contains("menu.pdf") }
        var removed = false
        staffChat!!.removeMessage(sent!!, object : StatusListener { override fun onSuccess() { removed = true } })
        Device.idleUntil { removed }

        (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as TimeZoneItemHolder).binding.rootLayout.performClick()
        val bar = screen.binding.bottomBar.binding
        assertEquals(false, bar.inputField.isEnabled)
        Device.idleUntil { bar.inputField.isEnabled }
        var opened: Intent? = null
        while (opened == null) opened = (shadowOf(activity).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_VIEW }
        assertEquals(null, opened)
    }
}
