package app.ui.clicklisteners

/** Which level of the shop category filter a check change updates. */
enum class FilterUpdateType {
    UPDATE_FILTER,
    UPDATE_SUBFILTER,
    UPDATE_SUBSUBFILTER,
}
