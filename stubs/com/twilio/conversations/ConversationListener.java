// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the listener of one conversation's events.
package com.twilio.conversations;

public interface ConversationListener {
    void onMessageAdded(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason reason);

    void onMessageDeleted(Message message);

    void onParticipantAdded(Participant participant);

    void onParticipantUpdated(Participant participant, Participant.UpdateReason reason);

    void onParticipantDeleted(Participant participant);

    void onTypingStarted(Conversation conversation, Participant participant);

    void onTypingEnded(Conversation conversation, Participant participant);

    void onSynchronizationChanged(Conversation conversation);
}
