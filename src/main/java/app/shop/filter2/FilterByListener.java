package app.shop.filter2;

/**
 * Receives the filters chosen in the filter sheet (ShopFilterFragment.listener); the sheet casts it
 * to the shop list's ShopSortFragmentCallback to store them, as SortSelectionListener is used.
 */
public interface FilterByListener {
}
