/*
 * Wraps a list of products so it can be passed as one value.
 */
package com.zalnerix.common.entities.api.shop

data class ShopProducts(
    val products: ArrayList<Product>
)
