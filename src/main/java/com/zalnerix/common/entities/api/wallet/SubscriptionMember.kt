/*
 * Holds one member subscription's id, price and three dates, all kept as plain strings, so no date
 * format is enforced here.
 */
package com.zalnerix.common.entities.api.wallet

data class SubscriptionMember(
    val cancelDate: String,
    val firstDate: String,
    val idSubscription: String,
    val nextDate: String,
    val price: Double
)
