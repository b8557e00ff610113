/*
 * Holds the page number, query text and result items of one product search.
 */
package com.zalnerix.common.entities.api.shop

data class ShopProductsDooSearch(
    val page: Int,
    val query: String,
    val results: ArrayList<ProductDooSearch>
)
