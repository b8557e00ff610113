/*
 * Carries only the member's credit amount, as an Int.
 */
package com.zalnerix.common.entities.api.wallet

data class WalletMemberInfo(val amountCredits: Int)
