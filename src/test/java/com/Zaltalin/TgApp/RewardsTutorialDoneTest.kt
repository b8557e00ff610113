package com.Zaltalin.TgApp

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
 * The tutorial done: where the center has switched the rewards tutorial on but the member has
 * done it, the center tab's rewards section opens the rewards straight away.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsTutorialDoneTest : RewardsFlow() {
    @Test
    fun aMemberWhoDidTheTutorialGoesStraightToTheRewards() {
        center.rewardSettings += "isActiveTutorial"
        backend.centerInfo.addSection(1, CenterTabCustomizationType.REWARDS.id, CenterSelectionCardType.MAIN.id, "Our rewards")
        backend.finishRewardsTutorial(10, 1)
        logInWith(30)

        val started = shadowOf(tapCenterSection("Our rewards")).nextStartedActivity
        assertEquals(RewardsActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(RewardsActivity::class.java, started).setup()
        showing("30 points")
    }
}
