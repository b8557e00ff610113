package com.zalnerix.common.entities.api.reward.referrals

import com.zalnerix.common.entities.uimodel.rewards.ReferralData

// Kotlin callers use the mappers of ReferralsItemKt as extensions.

fun ReferralsItem.toReferrals(): ReferralData = ReferralsItemKt.toReferrals(this)
