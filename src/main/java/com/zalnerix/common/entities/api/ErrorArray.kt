/*
 * Wraps a reassignable list of ErrorData entries, each holding an integer code and a message.
 */
package com.zalnerix.common.entities.api

data class ErrorArray(
    var errors: List<ErrorData>
)
