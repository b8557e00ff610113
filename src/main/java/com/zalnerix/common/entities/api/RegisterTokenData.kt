/*
 * Bundles a token with its operating system and an optional numeric id.
 */
package com.zalnerix.common.entities.api

/**
 * Callers that omit hardwareId get "1", and those that omit idTgCustom get null.
 */
data class RegisterTokenData(
    val token: String,
    val os: String,
    val idTgCustom: Int? = null,
    val hardwareId: String = "1"
)
