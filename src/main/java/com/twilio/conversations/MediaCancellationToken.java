/*
 * Cancels a pending task by passing the held Cancellable to one of five cancel helpers, chosen by
 * the kind fixed at construction, so one CancellationToken class covers content, media, send and
 * client requests.
 */
package com.twilio.conversations;

import com.twilio.conversations.content.ContentClientExtensionsKt;
import com.twilio.conversations.extensions.MediaClientExtensionsKt;

import tasks.Cancellable;
import tasks.CancellableImpl;

public final class MediaCancellationToken implements CancellationToken {

    public final int kind;
    public final Cancellable target;

    public MediaCancellationToken(CancellableImpl task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void cancel() {
        // Kinds 0 to 3 map to distinct helpers. Every other kind, including negatives, falls
        // through to the media-client cancel.
        switch (this.kind) {
            case 0:
                MessageImpl.cancelContentRequest(this.target);
                return;
            case 1:
                MessageImpl.cancelMediaRequest(this.target);
                return;
            case 2:
                Messages.UnsentMessageImpl.cancelSend(this.target);
                return;
            case 3:
                ContentClientExtensionsKt.cancelRequest(this.target);
                return;
            default:
                MediaClientExtensionsKt.cancelRequest(this.target);
                return;
        }
    }

}
