/*
 * Zero-argument callback that returns the default started handler from MediaUploadListenerBuilder
 * on each call.
 */
package com.twilio.conversations;

import kotlin.jvm.functions.Function0;

public final class MediaUploadListenerSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return MediaUploadListenerBuilder.defaultOnStarted();
    }

}
