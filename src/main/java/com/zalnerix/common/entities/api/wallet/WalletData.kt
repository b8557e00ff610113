/*
 * Combines member credit info with subscription data; both are required, though the subscription's
 * inner parts may be null.
 */
package com.zalnerix.common.entities.api.wallet

data class WalletData(
    val memberInfo: WalletMemberInfo, val subscription: Subscription
)
