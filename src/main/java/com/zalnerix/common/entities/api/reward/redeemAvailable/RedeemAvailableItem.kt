/*
 * Holds one redeemable reward entry as read-only values; no field is nullable, so every value must
 * be supplied.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable

import com.zalnerix.common.entities.api.ImageTg

data class RedeemAvailableItem(
    val amoutOfUnits: Int,
    val description: String,
    val id: String,
    val imageReward: ImageTg,
    val isVisible: Boolean,
    val mustHiddenWhenZeroUnit: Boolean,
    val name: String,
    val pointsRequired: Int,
    val typeReceiver: Int
)
