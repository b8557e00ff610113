/*
 * Completes the client-creation step of ChatSession.connect. A created client is stored on the
 * session and given the session's client listener, whose sync callback continues the chain. An
 * error or a null client resets the state to DISCONNECT and reports LOGIN_ERROR to the delegate.
 */
package videocall;

import app.chat.tasks.ChatState;
import kotlin.Unit;

import app.chat.tasks.ConversationViewModel;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ConversationsClient;
import com.twilio.util.ErrorInfo;

public final class ClientCreateCallback implements CallbackListener {
    public final ChatSession session;
    public final ChatSessionCallbacks delegate;

    public ClientCreateCallback(ChatSession session, ConversationViewModel delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        session.connectionState.set(ChatState.DISCONNECT);
        ((ConversationViewModel) delegate).onSendError(ChatError.LOGIN_ERROR);
    }

    @Override
    public void onSuccess(Object o) {
        ConversationsClient client = (ConversationsClient) o;
        Unit unit;

        if (client != null) {
            session.client = client;
            session.client.addListener(session.clientListener);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no client arrived, so a null result is handled like onError.
        if (unit == null) {
            session.connectionState.set(ChatState.DISCONNECT);
            ((ConversationViewModel) delegate).onSendError(ChatError.LOGIN_ERROR);
        }
    }
}
