/*
 * Immutable snapshot of the conversation list screen: a loading flag, the conversations to show,
 * and flags for an empty list and for a search that matched nothing. Defaults come from a
 * constructor bit mask, and equals and hashCode cover all four fields, so setting an equal
 * snapshot into a MutableStateFlow emits nothing new.
 */
package app.chat.vm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ChatUiState {

    public final boolean loading;
	public final List conversationList;
	public final boolean conversationEmpty;
	public final boolean filterEmpty;

    // Cada bit de mask indica un argumento que toma su valor por defecto.
    public ChatUiState(int mask, ArrayList list, boolean loading, boolean conversationEmpty, boolean filterEmpty) {
        List conversationList = list;
        // Bit 1 resets loading, bit 2 the list, bit 4 conversationEmpty and bit 8 filterEmpty.
        // Mask 15 gives all defaults; mask 5 keeps the given list and filterEmpty.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            // With bit 2 set the list argument is discarded, so a null passed with this bit never
            // reaches the field.
            conversationList = CollectionsKt.emptyList();
        }
        this.loading = loading;
        this.conversationList = conversationList;
        this.conversationEmpty = (mask & 4) != 0 ? false : conversationEmpty;
        this.filterEmpty = (mask & 8) != 0 ? false : filterEmpty;
    }

    /** Whether the list is loading (the chat list's composables read it as isLoading). */
    public final boolean isLoading() {
        return loading;
    }

    /** The conversations shown (read as items). */
    public final List getItems() {
        return conversationList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatUiState)) {
            return false;
        }
        ChatUiState other = (ChatUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(conversationList, other.conversationList)) {
            return false;
        }
        if (conversationEmpty != other.conversationEmpty) {
            return false;
        }
        return filterEmpty == other.filterEmpty;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        // Chained as ((loading*31 + list)*31 + conversationEmpty)*31 + filterEmpty; hashing the
        // list requires it to be non-null.
        result = (conversationList.hashCode() + result) * 31;
        result = (Boolean.hashCode(conversationEmpty) + result) * 31;
        return Boolean.hashCode(filterEmpty) + result;
    }

    @Override
    public final String toString() {
        return "ChatUiState(loading=" + loading
                + ", conversationList=" + conversationList
                + ", conversationEmpty=" + conversationEmpty
                + ", filterEmpty=" + filterEmpty
                + ")";
    }
}
