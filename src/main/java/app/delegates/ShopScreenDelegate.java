package app.delegates;

import app.ui.listeners.ItemClickListener;

/**
 * The shop screen that the list's header and product rows report to (CategoriesShopFragment): a
 * tapped product is opened through it.
 */
public interface ShopScreenDelegate extends ItemClickListener {
}
