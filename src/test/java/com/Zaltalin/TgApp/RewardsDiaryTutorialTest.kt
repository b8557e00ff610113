package com.Zaltalin.TgApp

import android.app.Activity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.diary.components.RewardsComponent
import com.zalnerix.diary.openDiary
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
 * The tutorial from the diary: at a center that rewards its members and has switched the
 * tutorial on, the home's diary opens the rewards tutorial first, before the rewards; once the
 * member leaves the tutorial, the diary shows its cards (the rewards card among them).
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDiaryTutorialTest : RewardsFlow() {
    @Test
    fun theDiaryOpensTheTutorialFirst() {
        center.rewardSettings += "isActiveTutorial"
        center.permissions += "isActiveRewardForMembers"
        logInWith(30)

        val (home, diary) = compose.openDiary { shadowOf(it.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(RewardsTutorialActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("openBeforeRewards", false))
        assertTrue(diary.diaryViewModel.controllers.orEmpty().none { it is RewardsComponent })

        val tutorial = Robolectric.buildActivity(RewardsTutorialActivity::class.java, started).setup().get()
        showing("Rewards programme")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        tutorial.onBackPressedDispatcher.onBackPressed()
        assertTrue(tutorial.isFinishing)
        shadowOf(home).receiveResult(started, Activity.RESULT_CANCELED, null)
        Device.idleUntil { diary.diaryViewModel.controllers.orEmpty().any { it is RewardsComponent } }
        assertTrue(diary.diaryViewModel.controllers.orEmpty().any { it is RewardsComponent })
    }
}
