/*
 * Drives one chat conversation: it owns a ChatSession for the given conversation id and implements
 * ChatListener. Outgoing content is staged in pendingMessage, pendingFile or pendingMediaSid, and
 * sendState picks which one sendPendingMessage sends. Send failures come back through onSendError,
 * which clears auth or staged text and posts true to disconnected. markConversationRead updates
 * both the session's conversation and the repository's cached item. Several public fields are the
 * same objects as others, so a post made through either name reaches the same observers.
 */
package app.chat.tasks;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.api2.ChatRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.prefs.ChatPrefs;
import app.chat.ChatAuthFetcher;
import app.chat.ConversationSource;
import kotlin.collections.CollectionsKt;
import videocall.ChatError;
import videocall.ChatListener;
import videocall.ChatSession;
import app.chat.tasks.ChatState;
import videocall.FileUploadListener;
import videocall.MessageSendCallback;
import videocall.TextMessageCallback;

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModel extends ViewModel implements ChatListener {

    public final String conversationId;

    public final ChatAuthFetcher chatAuthRepository;

    public final ConversationSource chatRepository;

    public final ChatRepository conversationRepository;

    public final SettingsRepository settingsRepository;

    public final LoginRepository loginRepository;

    public final ChatPrefs chatPreferences;

    /**
     * Built once in the constructor from the context and conversation id. sendPendingMessage reads
     * its conversation, client, context, connection state and listener.
     */
    public final ChatSession chatClient;

    /**
     * Holds a SendState and starts at TEXT_MESSAGE. Its ordinal chooses the branch in
     * sendPendingMessage, so reordering SendState's constants changes what gets sent.
     */
    public final AtomicReference sendState;

    public final SingleLiveEvent loading;

    public final SingleLiveEvent errorMessage;

    public final SingleLiveEvent scrollToEnd;

    public final SingleLiveEvent conversationUpdated;

    public final SingleLiveEvent fileUploaded;

    public final SingleLiveEvent messageSent;

    public final SingleLiveEvent sendFailure;

    public final SingleLiveEvent disconnected;

    /**
     * Text used by the text branch of sendPendingMessage. onSendError sets it to null when the
     * error's ordinal is 2.
     */
    public String pendingMessage;

    /**
     * File used by the file branch; its uri is opened through the session context's content
     * resolver.
     */
    public FileMetadata pendingFile;

    /**
     * Sid used by the branch taken when sendState is neither of the first two constants, or is
     * null.
     */
    public String pendingMediaSid;

    /**
     * The events the chat client's callbacks post to, under the names they use: a message that
     * arrived (the screen's scrollToEnd stream) and the media URL fetched for a sid, or null
     * (fileUploaded).
     */
    public final SingleLiveEvent newMessage;

    public final SingleLiveEvent mediaUrl;

    /** The send mode and the chat events under the names the blocked-chat dialog's confirm (ActionDispatcher) uses. */
    public final AtomicReference messageKind;

    public final SingleLiveEvent messageStatus;

    /**
     * The newest message the new-message notification loaded while the chat was not connected;
     * cleared when the chat client delivers one itself.
     */
    public com.zalnerix.common.entities.uimodel.chat.Message lastMessage;

    public ConversationViewModel(String idConversation, Context context, ChatAuthFetcher chatAuthRepository, ConversationSource chatRepository, ChatRepository conversationRepository, SettingsRepository settingsRepository, LoginRepository loginRepository, ChatPrefs chatPreferences) {
        Intrinsics.checkNotNullParameter(idConversation, "idConversation");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatAuthRepository, "chatAuthRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        this.conversationId = idConversation;
        this.chatAuthRepository = chatAuthRepository;
        this.chatRepository = chatRepository;
        this.conversationRepository = conversationRepository;
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.chatPreferences = chatPreferences;
        this.chatClient = new ChatSession(context, idConversation);
        // Starting in text mode means a send made before any mode change uses pendingMessage.
        this.sendState = new AtomicReference(SendState.TEXT_MESSAGE);
        this.loading = new SingleLiveEvent();
        this.errorMessage = new SingleLiveEvent();
        this.scrollToEnd = new SingleLiveEvent();
        this.conversationUpdated = new SingleLiveEvent();
        this.fileUploaded = new SingleLiveEvent();
        this.messageSent = new SingleLiveEvent();
        this.sendFailure = new SingleLiveEvent();
        this.disconnected = new SingleLiveEvent();
        // These four assignments make each alias field the very same object as its source, not a
        // copy, so posting through either name reaches one set of observers.
        this.newMessage = this.scrollToEnd;
        this.mediaUrl = this.fileUploaded;
        this.messageKind = this.sendState;
        this.messageStatus = this.errorMessage;
    }

    /**
     * Marks the conversation read in two places: on the SDK conversation when the session has one,
     * and on the matching cached item in conversationRepository, whose new-message flag is
     * cleared.
     */
    public final void markConversationRead() {
        Conversation conversation = this.chatClient.conversation;
        if (conversation != null) {
            // No completion listener is passed, so the outcome of this call is not observed here.
            conversation.setAllMessagesRead(null);
        }
        ChatRepository chatRepository = this.conversationRepository;
        String str = this.conversationId;
        Intrinsics.checkNotNullParameter(str, "idConversation");
        // The search behaves like Kotlin's first { }: the first item with an equal id wins. If
        // nothing matches, a NoSuchElementException is thrown, and the catch drops it along with
        // any other failure, so an unknown id leaves the cached list unchanged.
        try {
            Iterator it = chatRepository.conversations.iterator();
            Object obj = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((ConversationActiveDtoItem) next).getId(), str)) {
                    obj = next;
                    break;
                }
            }
            if (obj != null) {
                ((ConversationActiveDtoItem) obj).setHasNewMessage(false);
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Sends whatever is staged for the current sendState, and does nothing when that staged value
     * is null. When the text or file path cannot get a conversation, builder or send result, it
     * sets the session to DISCONNECT and reports CONVERSATION_ERROR to the listener. Any
     * throwable, including a checked IOException from opening the file, is rethrown unchanged.
     */
    public final void sendPendingMessage() {
        try {
            String str;
            ChatSession chatSession = this.chatClient;
            SendState sendState2 = (SendState) this.sendState.get();
            // dispatch by declaration position: first constant sends text, second sends a file, anything else a media sid
            int mode = sendState2 == null ? -1 : sendState2.ordinal();
            // Example: ordinal 2, or a null state mapped to -1, runs this media branch; ordinal 1
            // takes the file branch and ordinal 0 the text branch.
            if (mode != 0 && mode != 1) {
                String str2 = this.pendingMediaSid;
                if (str2 != null) {
                    ConversationsClient conversationsClient = chatSession.client;
                    if (conversationsClient != null) {
                        // Asks the client for temporary URLs for this single sid and hands the
                        // reply to a MessageSendCallback built with the session, the sid and 0.
                        // With no client, nothing is requested and no error is reported.
                        conversationsClient.getTemporaryContentUrlsForMediaSids(kotlin.collections.CollectionsKt.listOf(str2), new MessageSendCallback(chatSession, str2, 0));
                    }
                }
            } else if (mode == 1) {
                FileMetadata fileMetadata = this.pendingFile;
                if (fileMetadata != null) {
                    // Opening the uri can throw, and that propagates through the outer catch. A
                    // null stream skips straight to the failure report after this block.
                    InputStream openInputStream = chatSession.context.getContentResolver().openInputStream(fileMetadata.getUri());
                    if (openInputStream != null) {
                        Conversation conversation = chatSession.conversation;
                        if (conversation != null) {
                            Conversation.MessageBuilder prepareMessage = conversation.prepareMessage();
                            if (prepareMessage != null) {
                                String type = fileMetadata.getType();
                                // A missing MIME type becomes an empty string, so addMedia always
                                // gets a non-null type.
                                if (type != null) {
                                    str = type;
                                } else {
                                    str = "";
                                }
                                Conversation.MessageBuilder addMedia = prepareMessage.addMedia(openInputStream, str, fileMetadata.getName(), new FileUploadListener(fileMetadata));
                                // A non-null result from buildAndSend counts as sent and returns
                                // here without closing the stream; only the failure path below
                                // closes it.
                                if (addMedia != null && addMedia.buildAndSend(new MessageSendCallback(chatSession, fileMetadata, 1)) != null) {
                                    return;
                                }
                            }
                        }
                        // Reached when the conversation, builder or send result is missing. The
                        // stream is closed, any close error is ignored, and the failure is then
                        // reported.
                        try {
                            openInputStream.close();
                        } catch (IOException ignored) {
                        }
                        Log.d("SEND_FILE", "INTERNO");
                        chatSession.connectionState.set(ChatState.DISCONNECT);
                        ChatListener chatListener2 = chatSession.listener;
                        if (chatListener2 != null) {
                            ((ConversationViewModel) chatListener2).onSendError(ChatError.CONVERSATION_ERROR);
                            // Returning here stops the outer report below from firing a second
                            // time for the same failure.
                            return;
                        }
                    }
                    // Reached when the stream could not be opened, or from the inner failure path
                    // when the session has no listener.
                    Log.d("SEND_FILE", "EXTERNO");
                    chatSession.connectionState.set(ChatState.DISCONNECT);
                    ChatListener chatListener = chatSession.listener;
                    if (chatListener != null) {
                        ((ConversationViewModel) chatListener).onSendError(ChatError.CONVERSATION_ERROR);
                    }
                }
            } else {
                String str3 = this.pendingMessage;
                if (str3 != null) {
                    Conversation conversation2 = chatSession.conversation;
                    if (conversation2 != null) {
                        Conversation.MessageBuilder prepareMessage2 = conversation2.prepareMessage();
                        if (prepareMessage2 != null) {
                            Conversation.MessageBuilder body = prepareMessage2.setBody(str3);
                            // Only a non-null result from buildAndSend counts as sent; after that,
                            // TextMessageCallback handles the outcome.
                            if (body != null && body.buildAndSend(new TextMessageCallback(chatSession)) != null) {
                                return;
                            }
                        }
                    }
                    // A missing conversation, builder or send result lands here and is reported as
                    // CONVERSATION_ERROR.
                    chatSession.connectionState.set(ChatState.DISCONNECT);
                    ChatListener chatListener3 = chatSession.listener;
                    if (chatListener3 != null) {
                        ((ConversationViewModel) chatListener3).onSendError(ChatError.CONVERSATION_ERROR);
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow(th);
        }
    }

    /**
     * Reacts by the error's ordinal. Ordinals 0 and 1 clear the cached auth in chatAuthRepository
     * and post true to disconnected. Ordinal 2 drops the staged text and posts true. Any other
     * ordinal does nothing, and a null error throws.
     */
    public final void onSendError(ChatError error) {
        int ordinal = error.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            AtomicReference atomicReference = this.chatClient.connectionState;
            Object state = atomicReference.get();
            // A null connection state throws here, before the auth is cleared or anything is
            // posted.
            Intrinsics.checkNotNullExpressionValue(state, "get(...)");
            ChatState connectionState = (ChatState) state;
            this.chatAuthRepository.auth = null;
            this.disconnected.postValue(Boolean.TRUE);
        } else if (ordinal == 2) {
            this.pendingMessage = null;
            this.disconnected.postValue(Boolean.TRUE);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
