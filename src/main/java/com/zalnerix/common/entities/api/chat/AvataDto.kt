/*
 * Immutable name and url pair; both are nullable and default to null.
 */
package com.zalnerix.common.entities.api.chat

data class AvataDto(
    val name: String? = null,
    val url: String? = null
)
