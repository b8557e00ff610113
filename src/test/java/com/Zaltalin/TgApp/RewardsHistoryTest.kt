package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * J30, the history and a redeemed reward: from the rewards the center tab opens, the member redeems
 * a reward, opens it among those redeemed (its detail) and then the points history, which lists
 * the points earned and those spent on it.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsHistoryTest : RewardsFlow() {
    @Test
    fun theHistoryListsThePointsEarnedAndSpent() {
        backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        backend.centerInfo.addSection(1, CenterTabCustomizationType.REWARDS.id, CenterSelectionCardType.MAIN.id, "Our rewards")
        logInWith(120)
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java, shadowOf(tapCenterSection("Our rewards")).nextStartedActivity).setup().get()
        showing("120 points")
        redeem("Water bottle", "A steel bottle")
        showing("Reward redeemed")
        compose.onNodeWithText("Accept").performClick()
        showing("Water bottle")
        rewards.onBackPressedDispatcher.onBackPressed()
        showing("40 points")

        compose.onNodeWithText("Water bottle").performClick()
        showing("A steel bottle")
        compose.onNodeWithText("Show this screen at your center to collect it.").assertExists()
        rewards.onBackPressedDispatcher.onBackPressed()
        showing("History")
        compose.onNodeWithText("History").performClick()

        showing("Classes attended")
        compose.onNodeWithText("120 points").assertExists()
        compose.onNodeWithText("80 points").assertExists()
        compose.onNodeWithText("Water bottle").assertExists()
        assertEquals(1, backend.requestsTo("/api/rewards/history").size)
    }
}
