/*
 * Keeps one shared tabNotifications route, which the static initializer builds with 6 and no
 * argument list.
 */
package home.tabs;

import java.util.List;

public final class TabNotificationsNavigation extends TabNavigation {
    public static final TabNotificationsNavigation instance;

    /**
     * Equality checks type only, so any two TabNotificationsNavigation objects compare equal even
     * if they were constructed with different values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabNotificationsNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, so equal objects hash alike in sets and maps.
        return 309930596;
    }

    @Override
    public final String toString() {
        return "TabNotificationsNavigation";
    }

    public TabNotificationsNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabNotificationsNavigation tabNotificationsNavigation;
        tabNotificationsNavigation = new TabNotificationsNavigation(6, "tabNotifications", null);
        instance = tabNotificationsNavigation;
    }
}
