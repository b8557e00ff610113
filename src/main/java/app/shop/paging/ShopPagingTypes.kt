package app.shop.paging

/**
 * The item of the shop's product pages: one grid row, a pair of products (the second null on an
 * odd last row), as ShopSortFragmentCallback and ShopProductHolder show them.
 */
typealias ShopPresetsByLang = Pair<*, *>

/** A category id the product pages are filtered by (ShopApi.getShopProducts' `filter` query). */
typealias ShopFilter = Int
