// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the forwarder that hands upload events to a MediaUploadListener. a, b, c and d are the
// bodies of the tasks it posts for completed, started, progress and failed.
package com.twilio.conversations.internal;

import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

public final class MediaUploadListenerForwarder {
    public final MediaUploadListener listener;

    public MediaUploadListenerForwarder(MediaUploadListener listener) {
        this.listener = listener;
    }

    public static void a(MediaUploadListenerForwarder forwarder, String mediaSid) {
        forwarder.listener.onCompleted(mediaSid);
    }

    public static void b(MediaUploadListenerForwarder forwarder) {
        forwarder.listener.onStarted();
    }

    public static void c(MediaUploadListenerForwarder forwarder, long uploadedBytes) {
        forwarder.listener.onProgress(uploadedBytes);
    }

    public static void d(MediaUploadListenerForwarder forwarder, ErrorInfo errorInfo) {
        forwarder.listener.onFailed(errorInfo);
    }
}
