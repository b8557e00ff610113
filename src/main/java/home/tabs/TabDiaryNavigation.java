/*
 * Holds the diary tab's single route, created in the static initializer with 6, "tabDiary" and no
 * arguments.
 */
package home.tabs;

import java.util.List;

public final class TabDiaryNavigation extends TabNavigation {
    public static final TabDiaryNavigation instance;

    /**
     * Compares by type only, so instances made through the public constructor with other values
     * still equal instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabDiaryNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching type-only equality.
        return -44422273;
    }

    @Override
    public final String toString() {
        return "TabDiaryNavigation";
    }

    public TabDiaryNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabDiaryNavigation tabDiaryNavigation;
        tabDiaryNavigation = new TabDiaryNavigation(6, "tabDiary", null);
        instance = tabDiaryNavigation;
    }
}
