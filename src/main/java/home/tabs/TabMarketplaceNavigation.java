/*
 * Exposes the marketplace tab route as one static instance, built from 6, "tabMarketplace" and a
 * null argument list when the class loads.
 */
package home.tabs;

import java.util.List;

public final class TabMarketplaceNavigation extends TabNavigation {
    public static final TabMarketplaceNavigation instance;

    /**
     * Every TabMarketplaceNavigation is equal to every other, because no fields are compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabMarketplaceNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so equal instances always share a hash.
        return 2011214343;
    }

    @Override
    public final String toString() {
        return "TabMarketplaceNavigation";
    }

    public TabMarketplaceNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }

    static {
        final TabMarketplaceNavigation tabMarketplaceNavigation;
        tabMarketplaceNavigation = new TabMarketplaceNavigation(6, "tabMarketplace", null);
        instance = tabMarketplaceNavigation;
    }
}
