package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntilLoaded

/**
 * The referrals and the points history the backend never gives (it can't be reached once the
 * home has loaded): each ends its loading on an empty list (RewardsListLoaderViewModel's and
 * RewardsListViewModel's failure branches; the referrals keep the home's link); the history,
 * opened again once the backend answers, lists the points.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsListsOfflineTest : RewardsFlow() {
    @Test
    fun listsThatCantBeLoadedLoadWhenOpenedAgain() {
        center.rewardSettings += "isActiveAmbassador"
        val rewards = openRewards(30)
        backend.addReferral(10, 1, "Lucia", "Ruiz", 9)
        backend.stop()
        compose.onNodeWithText("Invite friends").performClick()
        compose.idleUntilLoaded()
        compose.onNodeWithText("${backend.baseUrl}invite/center-1/member-10").assertExists()
        compose.onNodeWithText("Lucia Ruiz").assertDoesNotExist()

        backend.start()
        rewards.onBackPressedDispatcher.onBackPressed()
        compose.idleUntilLoaded()
        backend.stop()
        compose.onNodeWithText("History").performClick()
        compose.idleUntilLoaded()
        compose.onNodeWithText("Classes attended").assertDoesNotExist()

        backend.start()
        rewards.onBackPressedDispatcher.onBackPressed()
        compose.idleUntilLoaded()
        compose.onNodeWithText("History").performClick()
        showing("Classes attended")
        assertEquals(1, backend.requestsTo("/api/rewards/history").size)
    }
}
