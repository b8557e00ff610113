/*
 * Describes a shop product, including its per-country prices, images and categories.
 */
package com.zalnerix.common.entities.api.shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

data class Product(
    val description: String? = null,
    val descriptionShort: String,
    var id: Int,
    val isProductsHighlight: Boolean,
    val link: String,
    val name: String,
    val price: ArrayList<Price>,
    val urlDefaultImage: UrlImage? = null,
    val urlImages: ArrayList<UrlImage>? = null,
    val categories: ArrayList<ShopCategoryItemDto>? = null
) {
    /**
     * Returns the first entry of the price list and throws NoSuchElementException when the list is
     * empty, so the product needs at least one Price.
     */
    fun getPriceProduct(): Price {
        return price.first()
    }
}
