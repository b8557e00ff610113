/*
 * Empty type for SortOptionsFragment's listener; callers cast it to ShopSortFragmentCallback.
 */
package app.shop.filter2;

public interface SortSelectionListener {
}
