package com.zalnerix.common.entities.api.reward.redeemAvailable

/** The rewards the member can redeem. */
class RedeemAvailable : ArrayList<RedeemAvailableItem>()
