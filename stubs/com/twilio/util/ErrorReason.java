// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the reasons an ErrorInfo carries, each with its description.
package com.twilio.util;

public enum ErrorReason {
    Unknown("Unknown error"),
    CannotParse("Cannot parse"),
    Cancelled("Request cancelled"),
    MismatchedLastUpdatedBy("Mismatched last updated by"),
    MediaFetchError("Media fetch error"),
    NetworkBecameUnreachable("Network became unreachable"),
    CommandRecoverableError("Command recoverable error"),
    CommandPermanentError("Command permanent error"),
    ConversationNotFound("Conversation not found"),
    MediaUploadError("Media upload error");

    private final String description;

    ErrorReason(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
