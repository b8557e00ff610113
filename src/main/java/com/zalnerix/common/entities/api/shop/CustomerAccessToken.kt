/*
 * Carries an optional customer access token string, null unless one is supplied.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessToken(
    val token: String? = null,
)
