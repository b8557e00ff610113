/*
 * Stops the stub backend before opening a conversation, so the chat token cannot be had and the
 * fragment's try-again dialog shows its message. A second chat client, using a token for the
 * professional, listens to the same conversation and records the body of each added message. After
 * the backend starts again, the dialog's button is pressed. The test waits for the screen's chat
 * client to reach CONNECTED, sends a typed message, and checks that the professional received
 * exactly that one and that one request to the auth endpoint was recorded.
 */
package com.zalnerix.chat

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.chat.tasks.ChatState
import app.result2.ResultDialogFragment
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.zalnerix.chat.ui.fragments.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.waitForText
import testing.anaChatsWithLaura
import testing.openConversation

/**
 * A conversation opened while the backend can't be reached: no chat token can be had, so the try-again
 * dialog shows; once the backend answers again its button gets the token, the chat connects and the message
 * the member types reaches the professional.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aConversationOpenedOfflineConnectsOnTheRetry() {
        val chat = anaChatsWithLaura(backend)
        // Stopped after the fixture is set up, so the conversation exists but nothing answers when
        // the screen asks for its token.
        backend.stop()

        val activity = openConversation(chat).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        // A lambda rather than a value, so the dialog fragment is looked up again on each call; it
        // does not exist yet when this line runs.
        val dialog = { screen.childFragmentManager.findFragmentByTag("TRY_AGAIN_DIALOG") as ResultDialogFragment? }
        Device.idleUntil { dialog()?.view != null }
        // waitForText waits until the text shows inside the view and returns the matching view,
        // which is how the button is clicked further down.
        waitForText(dialog()!!.requireView(), "Please try again later.")

        // The professional's side of the chat service, listening to the conversation.
        val received = mutableListOf<String>()
        // The professional's client is separate from the screen's own client and is built with a
        // token issued by the stub backend.
        ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), ConversationsClient.Properties.newBuilder().createProperties(), object : CallbackListener<ConversationsClient> {
            override fun onSuccess(client: ConversationsClient) = client.getConversation(chat.idConversation, object : CallbackListener<Conversation> {
                override fun onSuccess(conversation: Conversation) = conversation.addListener(object : ConversationListener {
                    // Only message additions are recorded; the other callbacks are required by the
                    // interface and do nothing.
                    override fun onMessageAdded(message: Message) { received += message.body }
                    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}
                    override fun onMessageDeleted(message: Message) {}
                    override fun onParticipantAdded(participant: Participant) {}
                    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {}
                    override fun onParticipantDeleted(participant: Participant) {}
                    override fun onTypingStarted(conversation: Conversation, participant: Participant) {}
                    override fun onTypingEnded(conversation: Conversation, participant: Participant) {}
                    override fun onSynchronizationChanged(conversation: Conversation) {}
                })
            })
        })

        backend.start()
        // Pressing the button labelled Close makes the screen ask for the token again, now that
        // the backend answers.
        waitForText(dialog()!!.requireView(), "Close").performClick()
        // Waits on the view model's client state, so the message is not typed before the
        // connection is up.
        Device.idleUntil { screen.chatViewModel.chatClient.state.get() == ChatState.CONNECTED }
        screen.binding.bottomBar.binding.inputField.setText("Are you there, Laura?")
        // Clicking clearIcon while the field holds text sends the message.
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { received.isNotEmpty() }

        // A list of exactly one body shows the message went out once.
        assertEquals(listOf("Are you there, Laura?"), received)
        assertEquals(1, backend.requestsTo("/api/chat/auth").size)
    }
}
