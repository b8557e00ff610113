/*
 * Pairs a country with that country's current and pre-discount product prices.
 */
package com.zalnerix.common.entities.api.shop

data class Price(
    val country: String,
    val price: Double,
    val priceBeforeDiscount: Double,
)
