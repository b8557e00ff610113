// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): a chat user, as the client listener names it.
package com.twilio.conversations;

public final class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    private final String identity;

    public User(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
