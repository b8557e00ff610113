package com.zalnerix.common.entities.api.reward.redeemAvailable

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

// Kotlin callers use the mappers of RedeemAvailableItemKt as extensions.

fun RedeemAvailableItem.toRewardRedeemProduct(): RewardRedeemProduct = RedeemAvailableItemKt.toRewardRedeemProduct(this)
