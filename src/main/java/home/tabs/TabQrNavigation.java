/*
 * Holds one static route for the QR tab, built when the class loads from 6, "tabQR" and no
 * arguments.
 */
package home.tabs;

import java.util.List;

public final class TabQrNavigation extends TabNavigation {
    public static final TabQrNavigation instance;

    /**
     * Any two TabQrNavigation values are equal, because only the type is checked.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabQrNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, keeping hashes consistent with equals.
        return 411683533;
    }

    @Override
    public final String toString() {
        return "TabQrNavigation";
    }

    public TabQrNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabQrNavigation tabQrNavigation;
        tabQrNavigation = new TabQrNavigation(6, "tabQR", null);
        instance = tabQrNavigation;
    }
}
