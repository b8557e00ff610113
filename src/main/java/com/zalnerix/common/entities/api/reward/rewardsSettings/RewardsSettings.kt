/*
 * Groups a points value, the list of Redeem entries and an ambassador URL.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings

data class RewardsSettings(
    val points: Int,
    val redeem: List<Redeem>,
    val urlAmbassador: String
)
