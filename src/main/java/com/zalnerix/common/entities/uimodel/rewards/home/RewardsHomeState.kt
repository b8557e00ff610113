package com.zalnerix.common.entities.uimodel.rewards.home

/**
 * The rewards home: the member's points (as the settings call returns them), the ambassador link
 * and the rewards already redeemed; isLoading holds while the settings load.
 */
data class RewardsHomeState(
    val isLoading: Boolean = false,
    val points: String = "0",
    val urlAmbassador: String = "",
    val redeem: List<RedeemViewData> = emptyList()
)
