/*
 * Provides one shared route object for the center tab. The static initializer creates it when the
 * class loads, with 6, "tabCenter" and no argument list.
 */
package home.tabs;

import java.util.List;

public final class TabCenterNavigation extends TabNavigation {
    public static final TabCenterNavigation instance;

    /**
     * Equality is by class alone, so every TabCenterNavigation equals every other, whatever values
     * were passed to the constructor.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabCenterNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with class-only equality.
        return 2128526337;
    }

    @Override
    public final String toString() {
        return "TabCenterNavigation";
    }

    public TabCenterNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabCenterNavigation tabCenterNavigation;
        tabCenterNavigation = new TabCenterNavigation(6, "tabCenter", null);
        instance = tabCenterNavigation;
    }
}
