package com.zalnerix.common.entities.uimodel.rewards.redeem

/** The redeemable rewards (the available-redeem call's products) under the labels screen's name. */
typealias GetRedeemAvailableLabel = RewardRedeemProduct

/**
 * The labels screen: the member's points and the rewards they can redeem; isLoading holds while
 * both load, labels stays null when the call failed.
 */
data class GetRedeemAvailableLabelState(
    val isLoading: Boolean = false,
    val points: Int = 0,
    val labels: List<GetRedeemAvailableLabel>? = null
)
