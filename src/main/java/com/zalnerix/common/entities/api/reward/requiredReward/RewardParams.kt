/*
 * Bundles two String reward ids with an Int member id.
 */
package com.zalnerix.common.entities.api.reward.requiredReward

data class RewardParams(
    val idReward: String,
    val idRewardRedeem: String,
    val idMember: Int
)
