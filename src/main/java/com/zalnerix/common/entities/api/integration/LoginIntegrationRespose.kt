/*
 * Holds an optional result code and message, both mutable and null by default.
 */
package com.zalnerix.common.entities.api.integration

data class LoginIntegrationRespose(
    var code: Int? = null,
    var message: String? = null
)
