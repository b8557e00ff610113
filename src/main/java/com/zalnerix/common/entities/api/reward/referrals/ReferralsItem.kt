/*
 * Holds one referral record; only the two QR fields may be null, and the creation date stays an
 * unparsed string.
 */
package com.zalnerix.common.entities.api.reward.referrals

data class ReferralsItem(
    val dateCreate: String,
    val guestLastName: String,
    val guestName: String,
    val idInvitation: String,
    val lastAction: Int,
    val lastActionText: String,
    val qrCode: String?,
    val qrCodeLink: String?
)
