// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): a client that cannot reach Twilio's service. It keeps the service's state
// (conversations, messages, uploaded media) in memory for the whole process, so every client
// made here shares it, and delivers events to its listeners on the main looper, as the SDK does.
package com.twilio.conversations;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.twilio.util.ErrorInfo;
import com.twilio.util.ErrorReason;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationsClient {
    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }

    static final Service SERVICE = new Service();

    private final Context context;
    private final String identity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    private SynchronizationStatus synchronizationStatus = SynchronizationStatus.STARTED;

    private ConversationsClient(Context context, String identity) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.identity = identity;
    }

    /** Makes a client for the token; the client then synchronizes and tells its listeners. */
    public static void create(Context context, String token, Properties properties, CallbackListener<ConversationsClient> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only a null or empty token fails here; an expired or malformed token still yields a
        // client, whereas the SDK reports an error for such a token.
        if (token == null || token.isEmpty()) {
            main.post(() -> listener.onError(new ErrorInfo(ErrorReason.Unknown, "Access token is empty")));
            return;
        }
        ConversationsClient client = new ConversationsClient(context, identityOf(token));
        SERVICE.clients.add(client);
        main.post(() -> {
            listener.onSuccess(client);
            // Synchronization goes straight to COMPLETED, so listeners here never see
            // CONVERSATIONS_COMPLETED, which the SDK reports before COMPLETED.
            client.post(() -> client.setSynchronizationStatus(SynchronizationStatus.COMPLETED));
        });
    }

    /** The identity an access token (a JWT) grants; a token that is no JWT names the identity itself. */
    private static String identityOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
                JSONObject grants = payload.optJSONObject("grants");
                if (grants != null && grants.has("identity")) {
                    return grants.getString("identity");
                }
                return payload.optString("sub", token);
            } catch (Exception ignored) {
                return token;
            }
        }
        return token;
    }

    void post(Runnable task) {
        handler.post(task);
    }

    private void setSynchronizationStatus(SynchronizationStatus status) {
        synchronizationStatus = status;
        for (ConversationsClientListener listener : listeners) {
            listener.onClientSynchronization(status);
        }
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return synchronizationStatus;
    }

    public String getMyIdentity() {
        return identity;
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with that sid; the service opens it on its first request. */
    public void getConversation(String conversationSidOrUniqueName, CallbackListener<Conversation> listener) {
        post(() -> {
            if (conversationSidOrUniqueName == null || conversationSidOrUniqueName.isEmpty()) {
                listener.onError(new ErrorInfo(ErrorReason.ConversationNotFound, "Conversation not found"));
                return;
            }
            Conversation conversation = conversations.get(conversationSidOrUniqueName);
            // Any new non-empty sid or unique name yields a conversation here; the SDK reports an
            // error for a conversation that does not exist or that the user cannot reach.
            if (conversation == null) {
                conversation = new Conversation(this, conversationSidOrUniqueName);
                conversations.put(conversationSidOrUniqueName, conversation);
                SERVICE.open(conversationSidOrUniqueName);
            }
            listener.onSuccess(conversation);
        });
    }

    /** Temporary URLs of uploaded media: the bytes written to the app's cache, by media sid. */
    public CancellationToken getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener) {
        post(() -> {
            Map<String, String> urls = new LinkedHashMap<>();
            File dir = new File(context.getCacheDir(), "twilio-media");
            for (String mediaSid : mediaSids) {
                byte[] bytes = SERVICE.media.get(mediaSid);
                if (bytes == null) {
                    continue;
                }
                File file = new File(dir, mediaSid);
                try {
                    dir.mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                } catch (IOException e) {
                    listener.onError(new ErrorInfo(ErrorReason.MediaFetchError, String.valueOf(e.getMessage())));
                    return;
                }
                urls.put(mediaSid, Uri.fromFile(file).toString());
            }
            listener.onSuccess(urls);
        });
        // The returned token cancels nothing, since the work is already posted; in the SDK,
        // cancelling stops the pending request.
        return () -> { };
    }

    public void shutdown() {
        SERVICE.clients.remove(this);
        listeners.clear();
    }

    public static final class Properties {
        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    /** Twilio's service as this process keeps it: messages by conversation sid, media by sid. */
    static final class Service {
        final List<ConversationsClient> clients = new CopyOnWriteArrayList<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final Map<String, byte[]> media = new HashMap<>();

        synchronized void open(String conversationSid) {
            if (!messages.containsKey(conversationSid)) {
                messages.put(conversationSid, new ArrayList<>());
            }
        }

        synchronized void putMedia(String mediaSid, byte[] bytes) {
            media.put(mediaSid, bytes);
        }

        /** Stores the message and delivers it to every client that has the conversation open. */
        Message addMessage(String conversationSid, String author, String body, String dateCreated, List<Media> attached) {
            Message message;
            synchronized (this) {
                open(conversationSid);
                List<Message> list = messages.get(conversationSid);
                message = new Message("IM" + UUID.randomUUID().toString().replace("-", ""), list.size(), conversationSid, author, body, dateCreated, attached);
                list.add(message);
            }
            for (ConversationsClient client : clients) {
                Conversation conversation = client.conversations.get(conversationSid);
                if (conversation != null) {
                    client.post(() -> conversation.deliver(message));
                }
            }
            return message;
        }

        /** Drops the message and its media, and tells every client that has the conversation open. */
        void removeMessage(String conversationSid, Message message) {
            synchronized (this) {
                List<Message> list = messages.get(conversationSid);
                if (list != null) {
                    list.remove(message);
                }
                for (Media attached : message.getAttachedMedia()) {
                    media.remove(attached.getSid());
                }
            }
            for (ConversationsClient client : clients) {
                Conversation conversation = client.conversations.get(conversationSid);
                if (conversation != null) {
                    client.post(() -> conversation.deleted(message));
                }
            }
        }
    }
}
