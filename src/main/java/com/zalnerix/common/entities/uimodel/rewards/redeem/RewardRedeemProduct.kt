package com.zalnerix.common.entities.uimodel.rewards.redeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reward the member can redeem: its cost in points, the units left and its picture.
 */
@Parcelize
data class RewardRedeemProduct(
    val id: String,
    val title: String,
    val points: Int,
    val units: Int,
    val description: String,
    val photo: String
) : Parcelable
