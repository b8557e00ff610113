package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.clicklisteners.TimeZoneItemHolder
import app.clicklisteners.TimeZoneSpinnerHolder
import app.result.SuccessResult
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ChatMessage
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, the receiving side: with the conversation open, the professional's answer comes in through the
 * chat service and shows after the member's message, as the professional's (the incoming row).
 */
@RunWith(RobolectricTestRunner::class)
class ChatReceiveTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theProfessionalsAnswerShowsInTheOpenConversation() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        backend.chats(10).single().messages += ChatMessage("m1", "member-10", "Hi Laura, I have a question", "2026-02-10T10:00:00Z", 0)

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

        // The professional answers from their own app.
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat!!.idConversation, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) {
                    conversation.prepareMessage().setBody("Sure, tell me").buildAndSend(object : CallbackListener<Message> {
                        override fun onSuccess(message: Message) {}
                    })
                }
            })
        })
        val list = screen.binding.messageList
        Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }

        assertEquals(listOf("Hi Laura, I have a question", "Sure, tell me"), texts(list).filter { it.startsWith("Hi Laura") || it == "Sure, tell me" })
        assertTrue(list.findViewHolderForAdapterPosition(0) is TimeZoneSpinnerHolder)
        assertTrue(list.findViewHolderForAdapterPosition(1) is TimeZoneItemHolder)
    }
}
