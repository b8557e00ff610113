// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): a media file attached to a message; the client keeps its bytes by sid.
package com.twilio.conversations;

public final class Media {
    public enum MediaCategory { MEDIA, BODY, HISTORY }

    private final String sid;
    private final String contentType;
    private final String filename;
    private final long size;

    Media(String sid, String contentType, String filename, long size) {
        this.sid = sid;
        this.contentType = contentType;
        this.filename = filename;
        this.size = size;
    }

    public String getSid() {
        return sid;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFilename() {
        return filename;
    }

    public long getSize() {
        return size;
    }

    public MediaCategory getCategory() {
        return MediaCategory.MEDIA;
    }
}
