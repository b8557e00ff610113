// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): one conversation as a client sees it. Its messages live in the client's
// in-memory service (ConversationsClient.Service); a message sent here is stored there and
// delivered to the listeners of every open copy of the conversation.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;
import com.twilio.util.ErrorReason;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Conversation {
    public enum UpdateReason { STATUS, LAST_MESSAGE, UNREAD_MESSAGES_COUNT, ATTRIBUTES, FRIENDLY_NAME, LAST_READ_MESSAGE_INDEX }

    private final ConversationsClient client;
    private final String sid;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();

    Conversation(ConversationsClient client, String sid) {
        this.client = client;
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public MessageBuilder prepareMessage() {
        return new MessageBuilder();
    }

    /** Marks every message read and reports the unread count left (none). */
    public CancellationToken setAllMessagesRead(CallbackListener<Long> listener) {
        if (listener != null) {
            client.post(() -> listener.onSuccess(0L));
        }
        return () -> { };
    }

    void deliver(Message message) {
        for (ConversationListener listener : listeners) {
            listener.onMessageAdded(message);
        }
    }

    /** Removes [message] and its media from the service; every open copy of the conversation hears it. */
    public void removeMessage(Message message, StatusListener listener) {
        client.post(() -> {
            ConversationsClient.SERVICE.removeMessage(sid, message);
            if (listener != null) {
                listener.onSuccess();
            }
        });
    }

    void deleted(Message message) {
        for (ConversationListener listener : listeners) {
            listener.onMessageDeleted(message);
        }
    }

    public final class MessageBuilder {
        // A message of media alone has an empty body: the SDK's body is never null.
        private String body = "";
        private final List<PendingMedia> media = new ArrayList<>();

        MessageBuilder() {
        }

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder addMedia(InputStream inputStream, String contentType, String filename, MediaUploadListener listener) {
            media.add(new PendingMedia(inputStream, contentType, filename, listener));
            return this;
        }

        /** Uploads the media, stores the message and hands it to the listener on the main looper. */
        public CancellationToken buildAndSend(CallbackListener<Message> listener) {
            final boolean[] cancelled = {false};
            client.post(() -> {
                if (cancelled[0]) {
                    return;
                }
                List<Media> attached = new ArrayList<>();
                for (PendingMedia pending : media) {
                    Media uploaded = pending.upload();
                    if (uploaded == null) {
                        listener.onError(new ErrorInfo(ErrorReason.MediaUploadError, "Media upload failed: " + pending.filename));
                        return;
                    }
                    attached.add(uploaded);
                }
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                Message message = ConversationsClient.SERVICE.addMessage(sid, client.getMyIdentity(), body, iso.format(new Date()), attached);
                listener.onSuccess(message);
            });
            return () -> cancelled[0] = true;
        }
    }

    private static final class PendingMedia {
        final InputStream stream;
        final String contentType;
        final String filename;
        final MediaUploadListener listener;

        PendingMedia(InputStream stream, String contentType, String filename, MediaUploadListener listener) {
            this.stream = stream;
            this.contentType = contentType;
            this.filename = filename;
            this.listener = listener;
        }

        Media upload() {
            listener.onStarted();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = stream) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    listener.onProgress(out.size());
                }
            } catch (IOException e) {
                listener.onFailed(new ErrorInfo(ErrorReason.MediaUploadError, String.valueOf(e.getMessage())));
                return null;
            }
            String mediaSid = "ME" + UUID.randomUUID().toString().replace("-", "");
            byte[] bytes = out.toByteArray();
            ConversationsClient.SERVICE.putMedia(mediaSid, bytes);
            listener.onCompleted(mediaSid);
            return new Media(mediaSid, contentType, filename, bytes.length);
        }
    }
}
