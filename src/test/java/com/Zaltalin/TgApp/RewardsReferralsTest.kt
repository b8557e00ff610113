package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.rewardsFromCenterTab

/**
 * The referrals: the center tab's rewards section opens the rewards on the member's referrals
 * (the center runs the ambassador program): the member's link and the friends who joined with it.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsReferralsTest : RewardsFlow() {
    @Test
    fun theCenterTabsRewardsShowTheFriendsInvited() {
        center.rewardSettings += "isActiveAmbassador"
        logInWith(30)
        backend.addReferral(10, 1, "Lucia", "Ruiz", 9)

        compose.rewardsFromCenterTab(backend)

        showing("Lucia Ruiz")
        compose.onNodeWithText("Proof requested").assertExists()
        compose.onNodeWithText("${backend.baseUrl}invite/center-1/member-10").assertExists()
        assertEquals(1, backend.requestsTo("/api/rewards/referrals").size)
    }
}
