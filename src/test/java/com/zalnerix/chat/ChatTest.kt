/*
 * Drives the member's chat path on a seeded test backend: the picker is started with a hand-built
 * category and its professional is tapped, then the chat list is read through the app's
 * ChatRepository and ConversationActivity is started with that row. A second chat client, logged
 * in with a backend token for the professional, subscribes to the new conversation through
 * Listener so delivered messages can be counted. Each stage waits with Device.idleUntil before
 * reading fragments or views, which appear asynchronously.
 */
package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.clicklisteners.DelegateHolder
import app.result.SuccessResult
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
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
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.texts

/**
 * A member picks a professional of a category for a new chat (the backend opens the chat),
 * then opens the conversation as the chat list does and sends a message, which reaches the
 * professional through the chat service and shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val app = AppRule()
    /**
     * A getter, so each use reads the rule's current backend rather than one captured when the
     * test instance was built.
     */
    private val backend get() = app.backend

    @Test
    fun memberStartsAChatWithAProfessionalAndSendsAMessage() {
        // The backend is seeded before logging in. Account 10 is the one later read by
        // backend.chats(10), and the professional's 3 and 501 match the category and professional
        // built for the picker.
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")

        // The professionals of the category, as the category list hands them to the picker.
        val category = ProfessionalCategory("#1565C0", 3, null, "Nutrition", listOf(ProfessionalForNewChat("Laura Ruiz", "Nutrition", null, 501, 1)), 0)
        // setup() drives the activity through creation to resume, so its navigation host exists
        // when it returns.
        val picker = Robolectric.buildActivity(
            ProfessionalForNewChatActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity::class.java).putExtras(bundleOf("category" to category)),
        ).setup().get()
        val pickerHost = picker.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The safe cast keeps the condition false, rather than throwing, until the picker fragment
        // is the primary navigation fragment and has its adapter.
        Device.idleUntil { (pickerHost.childFragmentManager.primaryNavigationFragment as? ProfessionalForNewChatFragment)?.adapter != null }
        val list = firstIn<RecyclerView>((pickerHost.childFragmentManager.primaryNavigationFragment as ProfessionalForNewChatFragment).view!!)!!
        // Tapping position 1's status icon is what asks for the chat. The wait makes sure that
        // holder has been laid out and bound first.
        Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        (list.findViewHolderForAdapterPosition(1) as DelegateHolder).binding.statusIcon.performClick()
        // peek leaves the started intent in place, so nextStartedActivity below still returns it.
        Device.idleUntil { shadowOf(picker).peekNextStartedActivity() != null }

        // single() fails on zero or several chats: the tap must have made exactly one chat for
        // account 10.
        val chat = backend.chats(10).single()
        assertEquals(501, chat.professional.idUser)
        val opened = shadowOf(picker).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        // The started conversation is the chat the backend just made, matched by id.
        assertEquals(chat.id, opened.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)

        // The professional's side of the chat service, listening to the conversation.
        val received = mutableListOf<String>()
        // Creation and lookup run through callbacks, so the listener attaches asynchronously. The
        // wait below only ends once a body has arrived.
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat.id, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) = conversation.addListener(Listener { received += it.body })
            })
        })

        // The member opens the conversation from the chat list (its rows start ConversationActivity with the row's conversation).
        var rows: List<*>? = null
        // The call runs in a coroutine on the main scope. A result other than SuccessResult makes
        // the cast throw there and leaves rows null.
        MainScope().launch { rows = (GlobalContext.get().get<ChatRepository>().getConversations(true) as SuccessResult<*>).data as List<*> }
        Device.idleUntil { rows != null }
        val row = rows!!.single() as ConversationActive
        // The conversation is started with the row itself and an explicit null staffcategory.
        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to row, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Waits for the view model's chat client to report CONNECTED before anything is typed, so
        // the send goes out on a live connection.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.chatViewModel?.chatClient?.state?.get() == ChatState.CONNECTED }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        Device.idleUntil { screen.messageAdapter != null }

        screen.binding.bottomBar.binding.inputField.setText("Hello Laura, can we talk about my diet?")
        // The click on clearIcon is what sends the typed text in this screen; the wait below
        // expects that text at both ends.
        screen.binding.bottomBar.binding.clearIcon.performClick()
        // Ends only when the professional's listener holds a body and the member's message list
        // shows some text.
        Device.idleUntil { received.isNotEmpty() && texts(screen.binding.messageList).isNotEmpty() }

        // Exactly one body: the send delivered the message once.
        assertEquals(listOf("Hello Laura, can we talk about my diet?"), received)
        assertTrue(texts(screen.binding.messageList).contains("Hello Laura, can we talk about my diet?"))
        // Over the picker, the chat list and the conversation, the app asked the chat auth path
        // only once.
        assertEquals(1, backend.requestsTo("/api/chat/auth").size)
    }

    /** The professional's listener: the messages that reach the conversation. */
    private class Listener(val onMessage: (Message) -> Unit) : ConversationListener {
        override fun onMessageAdded(message: Message) = onMessage(message)
        /**
         * The other events are ignored: only added messages are collected.
         */
        override fun onMessageDeleted(message: Message) {}
        override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}
        override fun onParticipantAdded(participant: Participant) {}
        override fun onParticipantDeleted(participant: Participant) {}
        override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {}
        override fun onSynchronizationChanged(conversation: Conversation) {}
        override fun onTypingEnded(conversation: Conversation, participant: Participant) {}
        override fun onTypingStarted(conversation: Conversation, participant: Participant) {}
    }
}
