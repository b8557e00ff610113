package com.twilio.conversations;

import functions.ActionFunction;

public final class MediaUploadListenerSupplier implements ActionFunction {

    @Override
    public final Object invoke() {
        // Supplies the default started handler each time it is invoked.
        return MediaUploadListenerBuilder.defaultOnStarted();
    }

}
