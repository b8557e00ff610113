/*
 * Immutable value pairing a list of token strings with one device id.
 */
package com.zalnerix.common.entities.api.center

data class ChangeCenterDto(
    val tokens: List<String>,
    val deviceId: String
)
