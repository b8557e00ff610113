/*
 * Same shape as AvataDto: a nullable name and url, each defaulting to null.
 */
package com.zalnerix.common.entities.api.chat

data class ImageDto(
    val name: String? = null,
    val url: String? = null
)
