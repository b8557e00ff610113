/*
 * Turns each message added to the conversation into the app's UI Message model and hands it to the
 * listening view model. Only onMessageAdded does anything, and it does nothing when the message or
 * session.listener is null. ConversationCallbackListener attaches this listener once the
 * conversation has been fetched.
 */
package videocall;

import app.chat.tasks.ConversationViewModel;


import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationListener;
import com.twilio.conversations.Media;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;


public final class ConversationMessageListener implements ConversationListener {
    public final ChatSession session;

    public ConversationMessageListener(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onMessageAdded(Message message) {
        if (message != null) {
            ChatSessionCallbacks listener = session.listener;
            if (listener != null) {
                String conversationSid = message.getConversationSid();
                String author = message.getAuthor();
                String body = message.getBody();
                String dateCreated = message.getDateCreated();
                List stuff;
                // Only the first attached media is kept. CollectionsKt.first throws
                // NoSuchElementException on an empty list, and the catch turns that into an empty
                // media list, so a text-only message carries no media. A null filename becomes an
                // empty string, and the category is passed as its enum name.
                try {
                    List<Media> mediaList = (message.getAttachedMedia());
                    Media media = (Media) CollectionsKt.first(mediaList);
                    String sid = media.getSid();
                    String filename = media.getFilename();
                    if (filename == null) {
                        filename = "";
                    }
                    String category = media.getCategory().name();
                    stuff = CollectionsKt.listOf(new com.zalnerix.common.entities.uimodel.chat.Media(sid, filename, category));

                } catch (NoSuchElementException ignored) {
                    stuff = CollectionsKt.emptyList();
                }
                // The fourth argument is the constant 0L, and the creation time is passed as the
                // string from getDateCreated.
                com.zalnerix.common.entities.uimodel.chat.Message received =
                        new com.zalnerix.common.entities.uimodel.chat.Message(
                                conversationSid,
                                author,
                                body,
                                0L,
                                dateCreated,
                                stuff
                        );
                // lastMessage is cleared and the conversation marked read before the new message
                // is posted to newMessage.
                ConversationViewModel viewModel = (ConversationViewModel) listener;
                viewModel.lastMessage = null;
                viewModel.markConversationRead();
                viewModel.newMessage.postValue(received);
            }
        }
    }

    @Override
    public void onMessageDeleted(Message message) {
    }

    @Override
    public void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
    }

    @Override
    public void onParticipantAdded(Participant participant) {
    }

    @Override
    public void onParticipantDeleted(Participant participant) {
    }

    @Override
    public void onParticipantUpdated(Participant participant, Participant.UpdateReason updateReason) {
    }

    @Override
    public void onSynchronizationChanged(Conversation conversation) {
    }

    @Override
    public void onTypingEnded(Conversation conversation, Participant participant) {
    }

    @Override
    public void onTypingStarted(Conversation conversation, Participant participant) {
    }
}
