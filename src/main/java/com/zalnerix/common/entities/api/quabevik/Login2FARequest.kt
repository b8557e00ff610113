/*
 * Carries three required strings with no defaults: temporal token, code and device id.
 */
package com.zalnerix.common.entities.api.quabevik

data class Login2FARequest(
    val temporalToken: String,
    val code: String,
    val deviceId: String
)
