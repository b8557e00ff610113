/*
 * Carries a magic-link login value together with the identifier of the requesting device.
 */
package com.zalnerix.common.entities.api

data class MagicLinkLoginDto(
    val value: String,
    val deviceId: String
)
