/*
 * Immutable state for the new-chat professional list: the professionals to show and an optional
 * Pair used as a navigation target. equals and hashCode cover both fields, the Pair through
 * Objects.equals so null matches null.
 */
package app.chat.vm;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ProfessionalForNewChatState {

    public final List professionalList;
	public final Pair conversationNav;

    // Cada bit de mask indica un argumento que toma su valor por defecto.
    public ProfessionalForNewChatState(List professionalList, Pair conversationNav, int mask) {
        // Bit 1 replaces the list with an empty one, bit 2 forces conversationNav to null; mask 3
        // gives both defaults, mask 2 keeps the given list.
        if ((mask & 1) != 0) {
            professionalList = CollectionsKt.emptyList();
        }
        this.professionalList = professionalList;
        this.conversationNav = (mask & 2) != 0 ? null : conversationNav;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfessionalForNewChatState)) {
            return false;
        }
        ProfessionalForNewChatState other = (ProfessionalForNewChatState) o;
        if (!Objects.equals(professionalList, other.professionalList)) {
            return false;
        }
        if (!Objects.equals(conversationNav, other.conversationNav)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = professionalList.hashCode() * 31;
        // A null conversationNav adds 0; the list must be non-null.
        return result + (conversationNav == null ? 0 : conversationNav.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfessionalForNewChatState(professionalList="
                + this.professionalList
                + ", conversationNav="
                + this.conversationNav
                + ")";
    }
}
