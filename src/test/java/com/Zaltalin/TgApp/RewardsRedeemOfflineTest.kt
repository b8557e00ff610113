package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A redeem the backend never gets (it can't be reached once the member confirms): the request's
 * failure shows the error dialog, nothing is spent, and after its Accept the reward can be redeemed
 * again: confirmed once the backend answers, it is.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRedeemOfflineTest : RewardsFlow() {
    @Test
    fun aRedeemTheBackendNeverGetsShowsTheError() {
        backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        openRewards(120)
        compose.onNodeWithText("Redeem product").performClick()
        showing("Water bottle")
        compose.onNodeWithText("Water bottle").performClick()
        showing("A steel bottle")
        compose.onNodeWithText("Redeem product").performClick()
        showing("Confirm")
        backend.stop()
        compose.onNodeWithText("Confirm").performClick()

        showing("The reward could not be redeemed")
        compose.onNodeWithText("Accept").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("The reward could not be redeemed").assertDoesNotExist()
        compose.onNodeWithText("Redeem product").assertIsEnabled()
        assertEquals(120, backend.rewardPoints(10, 1))
        assertEquals(emptyList<Any>(), backend.redemptions(10, 1))

        // Confirmed again once the backend answers, it is redeemed.
        backend.start()
        compose.onNodeWithText("Redeem product").performClick()
        showing("Confirm")
        compose.onNodeWithText("Confirm").performClick()
        showing("Reward redeemed")
        assertEquals(40, backend.rewardPoints(10, 1))
        assertEquals(1, backend.redemptions(10, 1).size)
    }
}
