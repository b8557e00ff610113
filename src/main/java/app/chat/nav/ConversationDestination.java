/*
 * Chat destination that carries the active conversation to open.
 */
package app.chat.nav;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navega a una conversación concreta.
 */
public final class ConversationDestination extends ChatDestination {
    public final ConversationActive conversation;

    static {
        int stable = ConversationActive.$stable;
    }

    public ConversationDestination(ConversationActive conversationActive) {
        // The null-check error names the argument "data", not the field, and a null conversation
        // throws here before the field is assigned.
        Intrinsics.checkNotNullParameter(conversationActive, "data");
        this.conversation = conversationActive;
    }
}
