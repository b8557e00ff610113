/*
 * Holds a single string value in an immutable data class.
 */
package com.zalnerix.common.entities.api.qr

data class GarveTraDto(
    val value: String
)
