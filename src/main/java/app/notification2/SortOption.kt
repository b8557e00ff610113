package app.notification2

/**
 * Sort orders of the shop's product list, sent to the products endpoint as the sort column
 * (0 the product name, 1 its price) and direction.
 */
enum class SortOption(val sortColumn: Int, val sortDir: String) {
    PRICE_ASCENDING(1, "asc"),
    PRICE_DESCENDING(1, "desc"),
    ALPHABETICAL(0, "asc"),
    ALPHABETICAL_INVERSE(0, "desc"),
}
