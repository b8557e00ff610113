/*
 * Single-field value whose name defaults to null when not given.
 */
package com.zalnerix.common.entities.api.customapp

data class SaveImageRequest(
    val name: String? = null,
)
