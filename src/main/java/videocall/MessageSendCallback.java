/*
 * Handles the result of a send-related call, with the behaviour chosen by type. Type 0 expects a
 * String key as payload and a Map result. It clears pendingFile, sets sendState to TEXT_MESSAGE
 * and posts the value under that key, or null, to mediaUrl. Any other type expects a FileMetadata
 * payload and a Message result. It reports MESSAGE_SENT or MESSAGE_SENT_ERROR and logs the message
 * and file details. A payload of the wrong class makes the cast throw ClassCastException.
 */
package videocall;

import kotlin.Unit;

import android.util.Log;

import app.chat.tasks.ChatEvent;
import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.SendState;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

import java.util.Map;

public final class MessageSendCallback<T> implements CallbackListener<T> {
    /**
     * 0 selects the map handling; every other value selects the message handling.
     */
    public final int type;
    public final ChatSession session;
    public final Object payload;


    public MessageSendCallback(ChatSession chatSession, Object obj, int type) {
        this.type = type;
        this.session = chatSession;
        this.payload = obj;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Type 0 resets the send flow and posts null to mediaUrl, without reporting an error or
        // calling the default onError.
        switch (type) {
            case 0: {
                ChatSessionCallbacks listener = session.listener;
                if (listener != null) {
                    ConversationViewModel viewModel = (ConversationViewModel) listener;
                    viewModel.pendingFile = null;
                    viewModel.sendState.set(SendState.TEXT_MESSAGE);
                    viewModel.mediaUrl.postValue(null);
                }
                return;
            }
            default: {
                // Other types report MESSAGE_SENT_ERROR and log the error message (empty when
                // missing) and the file details. Then the default onError runs.
                ChatSessionCallbacks listener1 = session.listener;
                if (listener1 != null) {
                    ((ConversationViewModel)listener1).onSendError(ChatError.MESSAGE_SENT_ERROR);
                }
                String message;
                if (errorInfo == null || (message = errorInfo.getMessage()) == null) {
                    message = "";
                }
                Log.d("SEND_FILE", message);
                FileMetadata metadata = (FileMetadata) payload;
                String name = metadata.getName();
                Log.d("SEND_FILE", name == null ? "" : name);
                String fileType = metadata.getType();
                Log.d("SEND_FILE", fileType == null ? "" : fileType);
                String path = metadata.getUri().getPath();
                Log.d("SEND_FILE", path == null ? "" : path);
                String lastPathSegment = metadata.getUri().getLastPathSegment();
                Log.d("SEND_FILE", lastPathSegment == null ? "" : lastPathSegment);
                Log.d("SEND_FILE", String.valueOf(metadata.getSize()));
                CallbackListener.super.onError(errorInfo);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        Unit unit;
        switch (type) {
            // Example: payload "abc" with a map holding "abc" posts that value. A map without the
            // key posts null through the same branch, since Map.get returns null.
            case 0: {
                Map mediaSid = (Map)o;
                if (mediaSid != null) {
                    String property = (String)(payload);
                    ChatSessionCallbacks listener = session.listener;
                    if (listener != null) {
                        String str = (String)(mediaSid.get(property));
                        ConversationViewModel viewModel = (ConversationViewModel) listener;
                        viewModel.pendingFile = null;
                        viewModel.sendState.set(SendState.TEXT_MESSAGE);
                        viewModel.mediaUrl.postValue(str);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // Returning here skips the null post below. Control falls through only when
                    // the map is null or no listener exists, and with no listener the second block
                    // does nothing either.
                    if (unit != null)
                        return;
                }
                ChatSessionCallbacks listener = session.listener;
                if (listener != null) {
                    ConversationViewModel viewModel = (ConversationViewModel) listener;
                    viewModel.pendingFile = null;
                    viewModel.sendState.set(SendState.TEXT_MESSAGE);
                    viewModel.mediaUrl.postValue(null);
                    return;
                }
                return;
            }
            default: {
                Message message = (Message)o;
                // doContinue is true only when both a message and a listener are present;
                // otherwise MESSAGE_SENT_ERROR is reported if a listener exists.
                boolean doContinue;
                if (message != null) {
                    ChatSessionCallbacks listener = session.listener;
                    if (listener != null) {
                        ConversationViewModel viewModel = (ConversationViewModel) listener;
                        viewModel.sendState.set(SendState.TEXT_MESSAGE);
                        viewModel.errorMessage.postValue(ChatEvent.MESSAGE_SENT);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit != null) {
                        doContinue = true;
                    } else {
                        doContinue = false;
                    }
                } else {
                    doContinue = false;
                }

                if(!doContinue) {
                    ChatSessionCallbacks listener = session.listener;
                    if (listener != null) {
                        ((ConversationViewModel)listener).onSendError(ChatError.MESSAGE_SENT_ERROR);
                        // Not returning in order to execute next internals
                    }
                }
                // This logging runs on every outcome of the branch, success included; a null
                // message is logged as an empty string.
                String text;
                if (message == null || (text = message.toString()) == null) {
                    text = "";
                }
                Log.d("SEND_FILE", text);
                FileMetadata metadata = (FileMetadata) payload;
                String name = metadata.getName();
                Log.d("SEND_FILE", name == null ? "" : name);
                String fileType = metadata.getType();
                Log.d("SEND_FILE", fileType == null ? "" : fileType);
                String path = metadata.getUri().getPath();
                Log.d("SEND_FILE", path == null ? "" : path);
                String lastPathSegment = metadata.getUri().getLastPathSegment();
                Log.d("SEND_FILE", lastPathSegment == null ? "" : lastPathSegment);
                Log.d("SEND_FILE", String.valueOf(metadata.getSize()));
                break;
            }
        }
    }
}
