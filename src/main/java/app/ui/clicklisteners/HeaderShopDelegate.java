/*
 * Narrows ShopScreenDelegate to the type the shop header holder is given; it adds no members.
 */
package app.ui.clicklisteners;

import app.delegates.ShopScreenDelegate;

public interface HeaderShopDelegate extends ShopScreenDelegate {}
