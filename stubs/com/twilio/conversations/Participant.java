// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): a participant of a conversation, as the conversation listener names it.
package com.twilio.conversations;

public final class Participant {
    public enum UpdateReason { LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP, ATTRIBUTES }

    private final String identity;

    public Participant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
