/*
 * Lookup table from a SortOption ordinal to the case number used by
 * SortOptionsFragment.applySortSelection. Ordinals 0 to 3 map to cases 1 to 4; any further ordinal
 * stays 0 and reaches that switch's default.
 */
package app.shop.filter2;

import app.notification2.SortOption;

public abstract class SortOptionMappings {
    public static final int[] $SwitchMap$app$notification2$SortOption;

    static {
        int[] mapping = new int[SortOption.values().length];
        try {
            SortOption sortOption = SortOption.PRICE_ASCENDING;
            // Each entry is set in its own try, so a NoSuchFieldError leaves only that slot at 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption sortOption = SortOption.PRICE_ASCENDING;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption sortOption = SortOption.PRICE_ASCENDING;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption sortOption = SortOption.PRICE_ASCENDING;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$notification2$SortOption = mapping;
    }
}
