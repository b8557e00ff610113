/*
 * Holds latitude and longitude as strings rather than numbers, both immutable and non-null.
 */
package com.zalnerix.common.entities.api

data class Geolocation(
    val latitude: String,
    val longitude: String
)
