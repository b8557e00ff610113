package com.zalnerix.common.entities.api.reward.referrals

/** The member's referrals. */
class Referrals : ArrayList<ReferralsItem>()
