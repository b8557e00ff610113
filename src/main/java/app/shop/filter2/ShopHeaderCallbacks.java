package app.shop.filter2;

import app.notification2.SortOption;

/**
 * The shop list header's callbacks: the filters chosen in the filter sheet and the sort chosen in
 * the sort sheet (null clears it).
 */
public interface ShopHeaderCallbacks extends FilterByListener {
    void onSortSelected(SortOption sort);
}
