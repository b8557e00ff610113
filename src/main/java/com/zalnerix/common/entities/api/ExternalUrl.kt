/*
 * Holds a named url with integer id and idCenter values; every field is immutable.
 */
package com.zalnerix.common.entities.api

data class ExternalUrl(
    val id: Int,
    val idCenter: Int,
    val name: String,
    val url: String
)
