// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the listener of the client's events.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

/**
 * The stub client calls only onClientSynchronization; the SDK also delivers the other events.
 */
public interface ConversationsClientListener {
    void onConversationAdded(Conversation conversation);

    void onConversationUpdated(Conversation conversation, Conversation.UpdateReason reason);

    void onConversationDeleted(Conversation conversation);

    void onConversationSynchronizationChange(Conversation conversation);

    void onError(ErrorInfo errorInfo);

    void onUserUpdated(User user, User.UpdateReason reason);

    void onUserSubscribed(User user);

    void onUserUnsubscribed(User user);

    void onClientSynchronization(ConversationsClient.SynchronizationStatus status);

    void onNewMessageNotification(String conversationSid, String messageSid, long messageIndex);

    void onAddedToConversationNotification(String conversationSid);

    void onRemovedFromConversationNotification(String conversationSid);

    void onNotificationSubscribed();

    void onNotificationFailed(ErrorInfo errorInfo);

    void onConnectionStateChange(ConversationsClient.ConnectionState state);

    void onTokenExpired();

    void onTokenAboutToExpire();
}
