package com.zalnerix.common.entities.api.shop

import com.google.gson.annotations.SerializedName

/**
 * Models a product search hit; Gson reads the image_link and sale_price JSON keys into imageLink
 * and salePrice, and salePrice may be null.
 */
data class ProductDooSearch(
    val description: String? = null,
    val dfid: String,
    val id: String,
    @SerializedName("image_link")
    val imageLink: String,
    val link: String,
    val price: Double,
    @SerializedName("sale_price")
    val salePrice: Double? = null,
    val title: String
)
