/*
 * Holds one failed customer access result: a numeric code, a message and an attached token
 * payload.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessError(
    var code: Int,
    var message: String,
    val data: CustomerAccessToken
)
