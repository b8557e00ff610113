// Left out of the build (README, part P-healthtest): kind 24 and the default branch (kinds above 26)
// of app.healthtest.SortComparator, library comparators the merge joined into the app's class, over
// sortitems.SortItem and sortkeys.SortKey, which no file holds; nothing creates these kinds.
// Moved here unchanged from SortComparator.java, which keeps the kinds the app creates.
package app.healthtest;

import sortitems.SortItem;
import sortkeys.SortKey;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

final class SortComparatorLeftOutCases implements Comparator {
    public final int sortType;

    SortComparatorLeftOutCases(int i) {
        this.sortType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortType) {
            case 24:
                return ComparisonsKt.compareValues(((SortItem) obj2).value, ((SortItem) obj).value);
            default:
                // Any sortType above 26 lands here and sorts by key ascending.
                return ComparisonsKt.compareValues(((SortKey) obj).key, ((SortKey) obj2).key);
        }
    }
}
