/*
 * Holds the state of one chat connection, shared by the client, conversation and send callbacks
 * that read and write its fields. connect starts an asynchronous chain. ClientCreateCallback
 * stores the client, ChatClientListener fetches the conversation after sync, and
 * ConversationCallbackListener stores it and marks the session connected.
 */
package videocall;

import app.chat.tasks.ChatState;
import android.content.Context;

import app.chat.tasks.ConversationViewModel;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ChatSession {
    public final String chatId;
    public final Context context;

    /**
     * Starts at DISCONNECT and is moved by connect and by the callbacks.
     */
    public final AtomicReference<ChatState> connectionState;

    /**
     * Created once per session, so the same listener objects are registered on every client and
     * conversation this session gets.
     */
    public final ConversationMessageListener conversationListener;
    public final ChatClientListener clientListener;

    public ConversationsClient client;
    public Conversation conversation;

    // Event Listener
    public ChatListener listener;

    public ChatSession(Context context, String idConversation) {
        chatId = idConversation;
        this.context = context;
        connectionState = new AtomicReference<>(ChatState.DISCONNECT);
        conversationListener = new ConversationMessageListener(this);
        clientListener = new ChatClientListener(this);
    }

    /**
     * Sets CONNECTING and stores the delegate as listener before creating the client, so later
     * callbacks can reach it through session.listener.
     */
    public final void connect(String token, ConversationViewModel delegate) {
        connectionState.set(ChatState.CONNECTING);
        this.listener = delegate;
        final ConversationsClient.Properties prop = ConversationsClient.Properties.newBuilder().createProperties();
        ConversationsClient.create(context, token, prop, new ClientCreateCallback(this, delegate));
    }

    /** The connection state, as the chat screens read it (same reference as connectionState). */
    public final AtomicReference<ChatState> getState() {
        return connectionState;
    }
}
