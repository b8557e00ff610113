/*
 * Completes the conversation fetch that ChatClientListener starts after sync. On success it stores
 * the conversation, attaches the session's message listener and sets CONNECTED. When a view model
 * is listening, it also posts CHAT_CONNECTED, marks the conversation read and sends any pending
 * message. An error, a null conversation or a missing listener leaves the state at DISCONNECT, and
 * CONVERSATION_ERROR is reported when a listener exists.
 */
package videocall;

import app.chat.tasks.ChatState;
import kotlin.Unit;

import app.chat.tasks.ChatEvent;
import app.chat.tasks.ConversationViewModel;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.util.ErrorInfo;

public final class ConversationCallbackListener implements CallbackListener {
    public final ChatSession session;

    public ConversationCallbackListener(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        session.connectionState.set(ChatState.DISCONNECT);
        ChatSessionCallbacks listener = session.listener;
        if (listener != null) {
            ((ConversationViewModel)listener).onSendError(ChatError.CONVERSATION_ERROR);
        }
        // After the error is reported, the interface's default onError also runs.
        CallbackListener.super.onError(errorInfo);
    }

    @Override
    public void onSuccess(Object o) {
        Conversation conversation = (Conversation) o;

        session.conversation = conversation;
        Unit unit;

        if (session.conversation != null) {
            session.conversation.addListener(session.conversationListener);
            session.connectionState.set(ChatState.CONNECTED);
            ChatSessionCallbacks listener = session.listener;
            if (listener != null) {
                ConversationViewModel viewModel = (ConversationViewModel) listener;
                viewModel.errorMessage.postValue(ChatEvent.CHAT_CONNECTED);
                viewModel.markConversationRead();
                viewModel.sendPendingMessage();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } else {
            unit = null;
        }
        // With a conversation but no listener, CONNECTED is overwritten with DISCONNECT here,
        // while the message listener stays attached.
        if (unit == null) {
            session.connectionState.set(ChatState.DISCONNECT);
            ChatSessionCallbacks listener = session.listener;
            if (listener != null) {
                ((ConversationViewModel)listener).onSendError(ChatError.CONVERSATION_ERROR);
            }
        }
    }
}
