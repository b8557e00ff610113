/*
 * Holds a chat repository and one single-shot event for the diary's chat card. Both getEvent() and
 * getComponentVisible() return the same object, so a value the loader posts through one name
 * reaches observers registered under the other.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.ChatRepository;
import app.notification2.SingleLiveEvent;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModel extends ViewModel {
    public final ChatRepository conversationActiveRepository;
    public final SingleLiveEvent conversationState;

    public ConversationViewModel(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "conversationActiveRepository");
        this.conversationActiveRepository = chatRepository;
        this.conversationState = new SingleLiveEvent();
    }

    /** The conversations state, as its loader names it. */
    public final SingleLiveEvent getEvent() {
        return this.conversationState;
    }

    public final ChatRepository getRepository() {
        return this.conversationActiveRepository;
    }

    /** The chat card's visibility, as the diary's chat observer reads it. */
    public final SingleLiveEvent getComponentVisible() {
        // Same object as getEvent(), not a separate visibility event.
        return this.conversationState;
    }
}
