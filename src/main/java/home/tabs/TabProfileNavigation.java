/*
 * Provides the profile tab's shared route, set up at class load with 6, "tabProfile" and a null
 * argument list.
 */
package home.tabs;

import java.util.List;

public final class TabProfileNavigation extends TabNavigation {
    public static final TabProfileNavigation instance;

    /**
     * Class-only comparison: every TabProfileNavigation equals every other.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabProfileNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matching that equality.
        return 1149990885;
    }

    @Override
    public final String toString() {
        return "TabProfileNavigation";
    }

    /**
     * The constructor is public, so other instances can be made, yet they still equal instance.
     */
    public TabProfileNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabProfileNavigation tabProfileNavigation;
        tabProfileNavigation = new TabProfileNavigation(6, "tabProfile", null);
        instance = tabProfileNavigation;
    }
}
