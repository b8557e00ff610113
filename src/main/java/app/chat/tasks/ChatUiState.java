/*
 * Immutable snapshot of the chat list screen: a loading flag, the conversation and professional
 * lists, and an error flag. The no-argument constructor gives the idle start state with both lists
 * empty, and the four-argument one builds any other state. Equality, hashing and the text form
 * follow a Kotlin data class, so a new state built from equal values compares equal to the old
 * one.
 */
package app.chat.tasks;

import java.util.List;

import app.bodyfat.ScreenComposables;
import kotlin.collections.EmptyList;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUiState {

    public final boolean loading;

    public final List conversations;

    public final List professionals;

    public final boolean notifyError;

    public ChatUiState() {
        // Both lists share Kotlin's EmptyList singleton, so the start state allocates no lists of
        // its own.
        EmptyList empty = EmptyList.INSTANCE;
        this.loading = false;
        this.conversations = empty;
        this.professionals = empty;
        this.notifyError = false;
    }

    public ChatUiState(boolean loading, List conversations, List professionals, boolean notifyError) {
        this.loading = loading;
        this.conversations = conversations;
        this.professionals = professionals;
        this.notifyError = notifyError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatUiState)) {
            return false;
        }
        ChatUiState other = (ChatUiState) o;
        // areEqual is null-safe and uses list equals, so two states match when their lists hold
        // equal contents, even if the list objects differ.
        return this.loading == other.loading && Intrinsics.areEqual(this.conversations, other.conversations) && Intrinsics.areEqual(this.professionals, other.professionals) && this.notifyError == other.notifyError;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int hashValue = ArgsBundleUtils.hashList(this.conversations, hashCode, 31);
        int hashValue2 = ArgsBundleUtils.hashList(this.professionals, hashValue, 31);
        int hashCode2 = Boolean.hashCode(this.notifyError);
        return hashCode2 + hashValue2;
    }

    @Override
    public String toString() {
        // The text uses the labels MyChatUiState, conversationList and professionalList rather
        // than the field names, so logs show those labels.
        return "MyChatUiState(loading=" + this.loading + ", conversationList=" + this.conversations + ", professionalList=" + this.professionals + ", notifyError="
                + this.notifyError + ")";
    }

}
