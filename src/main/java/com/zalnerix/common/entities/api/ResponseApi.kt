/*
 * Pairs an integer code with an optional payload or error data.
 */
package com.zalnerix.common.entities.api

data class ResponseApi<T>(
    val responseData: T? = null,
    val code: Int,
    val errorData: ErrorData? = null,
)
