/*
 * Wraps a single required string as this request's only field.
 */
package com.zalnerix.common.entities.api.quabevik

data class AuthCodeRequest(
    val value: String
)
