package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A redeem called off: the warning's Cancel sends nothing and spends nothing; the reward can be redeemed again. */
@RunWith(RobolectricTestRunner::class)
class RewardsRedeemCancelTest : RewardsFlow() {
    @Test
    fun theWarningsCancelSpendsNothing() {
        backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        openRewards(120)
        compose.onNodeWithText("Redeem product").performClick()
        showing("Water bottle")
        compose.onNodeWithText("Water bottle").performClick()
        showing("A steel bottle")
        compose.onNodeWithText("Redeem product").performClick()
        // Waits for the warning to show before tapping its Cancel.
        showing("Cancel")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()

        // No Confirm left means the warning dialog has closed.
        compose.onNodeWithText("Confirm").assertDoesNotExist()
        compose.onNodeWithText("Redeem product").assertIsEnabled()
        assertEquals(120, backend.rewardPoints(10, 1))
        // No request to the redeem endpoint proves that nothing was sent, beyond the points being
        // unchanged.
        assertEquals(0, backend.requestsTo("/api/rewards/required").size)
    }
}
