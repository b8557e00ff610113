/*
 * Data holder for a category; only urlImage may be null.
 */
package com.zalnerix.common.entities.api.services

data class CategoryServiceDto(
    val id: String,
    val name: String,
    val color: String,
    val urlImage: String?,
)
