package app.chat.scroll

/**
 * The base of the stateless shared callbacks under this name (app.ui.clicklisteners.ShopEmptyCallback's
 * INSTANCE); nothing reads a member of it.
 */
open class HistoricalSessionsContinuation
