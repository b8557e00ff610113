package app.ui.clicklisteners;

import app.ui.listeners.ItemClickListener;

/**
 * Adds nothing to ItemClickListener. It is the type the highlighted products' row (ShopHighlightsAdapter)
 * takes its host as: a tapped highlight opens its product.
 */
public interface ShopHighlightsListener extends ItemClickListener {
}
