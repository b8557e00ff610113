/*
 * Same lazy two-way supplier for a Messages instance: invoke builds the primary value when kind is
 * 0 and the secondary value otherwise.
 */
package com.twilio.conversations;

import kotlin.jvm.functions.Function0;

public final class MessagesSupplier implements Function0 {

    public final int kind;
    public final Messages messages;

    public MessagesSupplier(Messages messages, int kind) {
        this.kind = kind;
        this.messages = messages;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Messages.createPrimaryValue(this.messages);
            default:
                return Messages.createSecondaryValue(this.messages);
        }
    }

}
