/*
 * Adapts one Function1 entry point to five different media callbacks, choosing the target by the
 * type fixed at construction, so a single class can serve as several lambdas.
 */
package com.twilio.conversations;

import mediacontent.ContentHolder;

import com.twilio.conversations.media.MediaFactoryKt;
import com.twilio.util.ErrorInfo;

import mediadata.NavContentLambda3;

import kotlin.jvm.functions.Function1;

public final class MediaCallbackDispatcher implements Function1 {

    public final int type;

    public MediaCallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to its target's parameter type, so a mismatched argument throws
        // ClassCastException. Any type above 3 falls to the default branch.
        switch (this.type) {
            case 0:
                return MediaUploadListenerBuilder.defaultOnProgress((Long) obj);
            case 1:
                return MediaUploadListenerBuilder.defaultOnCompleted((String) obj);
            case 2:
                return MediaUploadListenerBuilder.defaultOnFailed((ErrorInfo) obj);
            case 3:
                return MediaFactoryKt.mediaFromContent((ContentHolder) obj);
            default:
                return MediaFactoryKt.mediaFromData((NavContentLambda3) obj);
        }
    }

}
