/*
 * Subtype of ItemClickListener that declares no methods of its own.
 */
package app.ui.clicklisteners;

import app.ui.listeners.ItemClickListener;

public interface ShopProductListener extends ItemClickListener {
}
