package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.rewardsFromCenterTab

/**
 * The history and a redeemed reward: from the rewards the center tab opens, the member redeems
 * a reward, opens it among those redeemed (its detail) and then the points history, which lists
 * the points earned and those spent on it.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsHistoryTest : RewardsFlow() {
    @Test
    fun theHistoryListsThePointsEarnedAndSpent() {
        backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        logInWith(120)
        val rewards = compose.rewardsFromCenterTab(backend)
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
