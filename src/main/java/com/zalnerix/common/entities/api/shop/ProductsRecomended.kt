/*
 * Carries a recommended product list, which may be null when absent.
 */
package com.zalnerix.common.entities.api.shop

data class ProductsRecomended(
    val productsRecommended:  ArrayList<Product>? = null
)
