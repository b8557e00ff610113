/*
 * Wraps a single device identifier string.
 */
package com.zalnerix.common.entities.api

data class RegisterDeviceId(
    var idDevice: String
)
