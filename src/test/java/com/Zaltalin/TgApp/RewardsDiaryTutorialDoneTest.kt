package com.Zaltalin.TgApp

import app.diary.components.RewardsComponent
import com.zalnerix.diary.openDiary
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The diary and a tutorial done: at a center that rewards its members and has switched the
 * tutorial on, the home's diary of a member who has done the tutorial opens no tutorial and shows
 * its cards (the rewards card among them).
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDiaryTutorialDoneTest : RewardsFlow() {
    @Test
    fun theDiaryOfAMemberWhoDidTheTutorialShowsItsCards() {
        center.rewardSettings += "isActiveTutorial"
        center.permissions += "isActiveRewardForMembers"
        backend.finishRewardsTutorial(10, 1)
        logInWith(30)

        val (home, _) = compose.openDiary { diary -> diary.diaryViewModel.controllers.orEmpty().any { it is RewardsComponent } }
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
