/*
 * Reports the outcome of sending a text message to the listening view model. A returned message
 * sets sendState to TEXT_MESSAGE and posts MESSAGE_SENT. An error or a null message reports
 * MESSAGE_SENT_ERROR, and nothing is reported when no listener is set.
 */
package videocall;

import app.chat.tasks.ChatEvent;
import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.SendState;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

public final class TextMessageCallback implements CallbackListener {
    public final ChatSession session;

    public TextMessageCallback(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ChatSessionCallbacks listener = session.listener;
        if (listener != null) {
            ((ConversationViewModel)listener).onSendError(ChatError.MESSAGE_SENT_ERROR);
        }
        // The interface's default onError runs after the error is reported.
        CallbackListener.super.onError(errorInfo);
    }

    @Override
    public void onSuccess(Object o) {
        Message message = (Message)o;

        // The listener is checked again inside each branch, so a null listener leads to no
        // view-model call at all.
        if (message == null || session.listener == null) {
            ChatSessionCallbacks listener = session.listener;
            if (listener != null) {
                ((ConversationViewModel)listener).onSendError(ChatError.MESSAGE_SENT_ERROR);
            }
        } else {
            ChatSessionCallbacks listener = session.listener;
            if (listener != null) {
                ConversationViewModel viewModel = (ConversationViewModel) listener;
                viewModel.sendState.set(SendState.TEXT_MESSAGE);
                viewModel.errorMessage.postValue(ChatEvent.MESSAGE_SENT);
            }
        }
    }
}
