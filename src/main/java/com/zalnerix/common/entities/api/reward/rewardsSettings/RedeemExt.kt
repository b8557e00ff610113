package com.zalnerix.common.entities.api.reward.rewardsSettings

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

// Kotlin callers use the mappers of RedeemKt as extensions.

fun Redeem.toRedeemViewData(): RedeemViewData = RedeemKt.toRedeemViewData(this)
