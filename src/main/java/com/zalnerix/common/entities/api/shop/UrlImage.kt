/*
 * Holds one image's id, name and URL, linked to a product by id.
 */
package com.zalnerix.common.entities.api.shop

data class UrlImage(
    val idImage: Int,
    val idProduct: Int,
    val name: String,
    val url: String
)
