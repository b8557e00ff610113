/*
 * Provides one shared route for the chat tab, built at class load from 6, "tabChat" and a null
 * argument list.
 */
package home.tabs;

import java.util.List;

public final class TabChatNavigation extends TabNavigation {
    public static final TabChatNavigation instance;

    /**
     * Any two TabChatNavigation objects are equal because only the class is compared. The constant
     * hash keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabChatNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -363566780;
    }

    @Override
    public final String toString() {
        return "TabChatNavigation";
    }

    public TabChatNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabChatNavigation tabChatNavigation;
        tabChatNavigation = new TabChatNavigation(6, "tabChat", null);
        instance = tabChatNavigation;
    }
}
