/*
 * Supplies the static route for the tabMyActivity tab, constructed once at class load with 6 and
 * no argument list.
 */
package home.tabs;

import java.util.List;

public final class TabMyActivityNavigation extends TabNavigation {
    public static final TabMyActivityNavigation instance;

    /**
     * Only the runtime class decides equality, so the route, id and arguments never affect it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabMyActivityNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, as required when all instances are equal.
        return 1624235271;
    }

    @Override
    public final String toString() {
        return "TabMyActivityNavigation";
    }

    public TabMyActivityNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabMyActivityNavigation tabMyActivityNavigation;
        tabMyActivityNavigation = new TabMyActivityNavigation(6, "tabMyActivity", null);
        instance = tabMyActivityNavigation;
    }
}
