package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.rewards.activities.RewardsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J30, the referrals' states: a friend whose membership the center has confirmed (the backend's last
 * action 8 or 19) shows as confirmed, not as a proof still to come.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsReferralConfirmedTest : RewardsFlow() {
    @Test
    fun friendsWhoseMembershipIsConfirmedShowAsConfirmed() {
        center.rewardSettings += "isActiveAmbassador"
        backend.centerInfo.addSection(1, CenterTabCustomizationType.REWARDS.id, CenterSelectionCardType.MAIN.id, "Our rewards")
        logInWith(30)
        backend.addReferral(10, 1, "Lucia", "Ruiz", 8)
        backend.addReferral(10, 1, "Pablo", "Sanz", 19)

        Robolectric.buildActivity(RewardsActivity::class.java, shadowOf(tapCenterSection("Our rewards")).nextStartedActivity).setup()

        showing("Pablo Sanz")
        compose.onNodeWithText("Lucia Ruiz").assertExists()
        assertEquals(2, compose.onAllNodesWithText("Membership confirmed").fetchSemanticsNodes().size)
        compose.onNodeWithText("Proof validated").assertDoesNotExist()
    }
}
