// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the result listener of an asynchronous call.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
