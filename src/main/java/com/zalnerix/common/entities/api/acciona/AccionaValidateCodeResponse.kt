/*
 * Validation result; temporalCodeKey defaults to null, so a response may omit it.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCodeResponse(
    val isValid: Boolean,
    val temporalCodeKey: String? = null,
)
