/*
 * Holds one error as an integer code plus a message; both fields can be reassigned.
 */
package com.zalnerix.common.entities.api

data class ErrorData(
    var code: Int,
    var message: String
)
