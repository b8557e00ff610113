package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A requested reward: RewardsRequestedActivity, started with the reward the member requested
 * (no file of the build starts it), shows its name, its price in points and the date of the
 * request; its back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRequestedTest : RewardsFlow() {
    @Test
    fun theRequestedRewardShowsWhatItCost() {
        val requested = RedeemViewData("2026-03-02", "redeem-1", "reward-1-1", "A steel bottle", 80, "Water bottle", "")
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsRequestedActivity::class.java)
            .putExtra("rewardRequestedNavKey", requested)
        val activity = Robolectric.buildActivity(RewardsRequestedActivity::class.java, intent).setup().get()

        showing("Water bottle")
        compose.onNodeWithText("80 points").assertExists()
        compose.onNodeWithText("Redeemed on 2026-03-02").assertExists()
        compose.onNode(hasClickAction()).performClick()
        assertTrue(activity.isFinishing)
    }
}
