/*
 * Immutable pair of an app key and a token, with no serialization annotations.
 */
package com.zalnerix.common.entities.api

data class AutoLoginUser (
    val appKey: String,
    val token: String
)
