/*
 * Pairs an email with the temporal code, held as an Int.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCode(
    val email: String,
    val temporalCode: Int
)
