package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.rewardsFromCenterTab

/**
 * The referrals' states: a friend whose membership the center has confirmed (the backend's last
 * action 8 or 19) shows as confirmed, not as a proof still to come.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsReferralConfirmedTest : RewardsFlow() {
    @Test
    fun friendsWhoseMembershipIsConfirmedShowAsConfirmed() {
        center.rewardSettings += "isActiveAmbassador"
        logInWith(30)
        backend.addReferral(10, 1, "Lucia", "Ruiz", 8)
        backend.addReferral(10, 1, "Pablo", "Sanz", 19)

        compose.rewardsFromCenterTab(backend)

        showing("Pablo Sanz")
        compose.onNodeWithText("Lucia Ruiz").assertExists()
        assertEquals(2, compose.onAllNodesWithText("Membership confirmed").fetchSemanticsNodes().size)
        compose.onNodeWithText("Proof validated").assertDoesNotExist()
    }
}
