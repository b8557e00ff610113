/*
 * Adds nothing to HistoricalSessionsContinuation except one shared INSTANCE, created when the
 * class loads.
 */
package app.ui.clicklisteners;

import app.chat.scroll.HistoricalSessionsContinuation;

public final class ShopEmptyCallback extends HistoricalSessionsContinuation {
    public static final ShopEmptyCallback INSTANCE = new ShopEmptyCallback();
}
