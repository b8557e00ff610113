package com.zalnerix.common.entities.api.reward.history

import com.zalnerix.common.entities.uimodel.rewards.RewardHistory

// Kotlin callers use the mappers of RewardsHistoryItemKt as extensions.

fun RewardsHistoryItem.toRewardHistory(): RewardHistory = RewardsHistoryItemKt.toRewardHistory(this)
