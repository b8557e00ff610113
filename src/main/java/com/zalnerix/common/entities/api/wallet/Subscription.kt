/*
 * Groups center and member subscription details; either part may be absent, since both default to
 * null.
 */
package com.zalnerix.common.entities.api.wallet

data class Subscription(
    val subscriptionCenter: SubscriptionCenter? = null,
    val subscriptionMember: SubscriptionMember? = null
)
