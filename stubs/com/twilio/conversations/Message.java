// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): a message of a conversation, as the client holds it in memory.
package com.twilio.conversations;

import java.util.List;

public final class Message {
    public enum UpdateReason { BODY, ATTRIBUTES, DELIVERY_RECEIPT, SUBJECT }

    private final String sid;
    /**
     * Set to the count of stored messages when the message is added, so after a deletion a new
     * message can get the index of another one; the SDK's indices keep rising.
     */
    private final long messageIndex;
    private final String conversationSid;
    private final String author;
    private final String body;
    private final String dateCreated;
    private final List<Media> attachedMedia;

    Message(String sid, long messageIndex, String conversationSid, String author, String body, String dateCreated, List<Media> attachedMedia) {
        this.sid = sid;
        this.messageIndex = messageIndex;
        this.conversationSid = conversationSid;
        this.author = author;
        this.body = body;
        this.dateCreated = dateCreated;
        this.attachedMedia = attachedMedia;
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public String getConversationSid() {
        return conversationSid;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    /** ISO 8601, UTC, as the service writes it. */
    public String getDateCreated() {
        return dateCreated;
    }

    public List<Media> getAttachedMedia() {
        return attachedMedia;
    }

    @Override
    public String toString() {
        return "Message(sid=" + sid + ", index=" + messageIndex + ", conversationSid=" + conversationSid + ", author=" + author + ", body=" + body + ", media=" + attachedMedia.size() + ")";
    }
}
