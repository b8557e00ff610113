package com.Zaltalin.TgApp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A refused redeem: a reward the member's points don't cover shows the error and nothing is spent. */
@RunWith(RobolectricTestRunner::class)
class RewardsRefusedTest : RewardsFlow() {
    @Test
    fun aRewardThePointsDoNotCoverIsRefused() {
        backend.offerReward(1, "Towel", "A big towel", 200, 1)
        openRewards(50)
        redeem("Towel", "A big towel")
        showing("The reward could not be redeemed")
        assertEquals(50, backend.rewardPoints(10, 1))
        assertEquals(emptyList<Any>(), backend.redemptions(10, 1))
    }
}
