// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the listener of a media upload. DefaultImpls holds the interface's default bodies
// (compiled Kotlin interface), which do nothing.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface MediaUploadListener {
    void onStarted();

    void onProgress(long uploadedBytes);

    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStarted(MediaUploadListener listener) {
        }

        public static void onProgress(MediaUploadListener listener, long uploadedBytes) {
        }

        public static void onCompleted(MediaUploadListener listener, String mediaSid) {
        }

        public static void onFailed(MediaUploadListener listener, ErrorInfo errorInfo) {
        }
    }
}
