/*
 * Creates the tabMyTraining route once, in the static initializer, from 6, the route name and a
 * null argument list.
 */
package home.tabs;

import java.util.List;

public final class TabMyTrainingNavigation extends TabNavigation {
    public static final TabMyTrainingNavigation instance;

    /**
     * Two instances are equal whenever both are TabMyTrainingNavigation; no state is consulted.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabMyTrainingNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the same number for every instance, in line with equals.
        return 1050112274;
    }

    @Override
    public final String toString() {
        return "TabMyTrainingNavigation";
    }

    public TabMyTrainingNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabMyTrainingNavigation tabMyTrainingNavigation;
        tabMyTrainingNavigation = new TabMyTrainingNavigation(6, "tabMyTraining", null);
        instance = tabMyTrainingNavigation;
    }
}
