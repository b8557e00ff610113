package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tutorial: where the center has switched the rewards tutorial on, the center tab's rewards
 * section opens the tutorial first, on its intro; the member's Continue leaves the intro for the
 * tutorial's pages.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsTutorialTest : RewardsFlow() {
    @Test
    fun theCenterTabsRewardsOpenTheTutorialFirst() {
        center.rewardSettings += "isActiveTutorial"
        backend.centerInfo.addSection(1, CenterTabCustomizationType.REWARDS.id, CenterSelectionCardType.MAIN.id, "Our rewards")
        logInWith(30)

        val started = shadowOf(tapCenterSection("Our rewards")).nextStartedActivity
        assertEquals(RewardsTutorialActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("openBeforeRewards", false))
        val tutorial = Robolectric.buildActivity(RewardsTutorialActivity::class.java, started).setup().get()
        showing("Rewards programme")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Rewards programme").assertDoesNotExist()
        assertFalse(tutorial.isFinishing)
    }
}
