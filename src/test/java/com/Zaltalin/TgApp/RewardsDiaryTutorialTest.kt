package com.Zaltalin.TgApp

import com.zalnerix.home.HomeActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Device

/**
 * J30, the tutorial from the diary: at a center that rewards its members and has switched the
 * tutorial on, the home's diary opens the rewards tutorial first, before the rewards.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDiaryTutorialTest : RewardsFlow() {
    @Test
    fun theDiaryOpensTheTutorialFirst() {
        center.rewardSettings += "isActiveTutorial"
        center.permissions += "isActiveRewardForMembers"
        logInWith(30)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Device.idleUntil { compose.waitForIdle(); shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(RewardsTutorialActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("openBeforeRewards", false))
    }
}
