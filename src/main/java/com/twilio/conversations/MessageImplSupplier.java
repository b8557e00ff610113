/*
 * Defers creation of one of two values derived from a MessageImpl until invoke is called, with
 * kind choosing which one.
 */
package com.twilio.conversations;

import kotlin.jvm.functions.Function0;

public final class MessageImplSupplier implements Function0 {

    public final int kind;
    public final MessageImpl message;

    public MessageImplSupplier(MessageImpl messageImpl, int kind) {
        this.kind = kind;
        this.message = messageImpl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks the primary value, and any other kind yields the secondary one.
        switch (this.kind) {
            case 0:
                return MessageImpl.createPrimaryValue(this.message);
            default:
                return MessageImpl.createSecondaryValue(this.message);
        }
    }

}
