package com.zalnerix.common.entities.uimodel.rewards.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reward the member already redeemed, with the date and the points it cost.
 */
@Parcelize
data class RedeemViewData(
    val date: String,
    val idRedeem: String,
    val idReward: String,
    val description: String,
    val points: Int,
    val name: String,
    val photo: String
) : Parcelable
