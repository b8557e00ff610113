/*
 * Carries the list of highlighted shop products as one response object.
 */
package com.zalnerix.common.entities.api.shop

data class ShopHighlightsProducts(
    val productsHighlights: ArrayList<Product>
)
