/*
 * Listens to the Conversations client on behalf of one ChatSession and acts on only two events;
 * every other callback is empty. When synchronization reports COMPLETED, it fetches the
 * conversation for the session's chatId and hands the result to ConversationCallbackListener. When
 * the token is about to expire, it marks the session disconnected and clears the view model's
 * stored auth. It relies on ClientCreateCallback storing session.client before registering this
 * listener.
 */
package videocall;

import app.chat.tasks.ChatState;
import app.chat.tasks.ConversationViewModel;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.User;
import com.twilio.util.ErrorInfo;

public final class ChatClientListener implements ConversationsClientListener {
    public final ChatSession session;

    public ChatClientListener(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onAddedToConversationNotification(String s) {
    }

    @Override
    public void onClientSynchronization(ConversationsClient.SynchronizationStatus status) {
        // Any other status, or null, is ignored, and the fetch is skipped while session.client is
        // still null.
        if (status != null) {
            if (status == ConversationsClient.SynchronizationStatus.COMPLETED) {
                ConversationsClient client = session.client;
                if (client != null) {
                    client.getConversation(
                            session.chatId,
                            new ConversationCallbackListener(session)
                    );
                }
            }
        }
    }

    @Override
    public void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {
    }

    @Override
    public void onConversationAdded(Conversation conversation) {
    }

    @Override
    public void onConversationDeleted(Conversation conversation) {
    }

    @Override
    public void onConversationSynchronizationChange(Conversation conversation) {
    }

    @Override
    public void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
    }

    @Override
    public void onNewMessageNotification(String s, String s1, long l) {
    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onNotificationSubscribed() {
    }

    @Override
    public void onRemovedFromConversationNotification(String s) {
    }

    @Override
    public void onTokenAboutToExpire() {
        // The state drops to DISCONNECT before the token lapses. session.listener must be a
        // ConversationViewModel or the cast throws ClassCastException; its chatAuthRepository.auth
        // is set to null.
        session.connectionState.set(ChatState.DISCONNECT);
        ChatSessionCallbacks listener = session.listener;
        if (listener != null) {
            ((ConversationViewModel) listener)
            .chatAuthRepository
            .auth = null;
        }
    }

    @Override
    public void onTokenExpired() {
    }

    @Override
    public void onUserSubscribed(User user) {
    }

    @Override
    public void onUserUnsubscribed(User user) {
    }

    @Override
    public void onUserUpdated(User user, User.UpdateReason updateReason) {
    }
}
