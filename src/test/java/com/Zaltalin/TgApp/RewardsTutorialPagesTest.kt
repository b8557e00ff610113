package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.rewards.activities.RewardsActivity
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
 * The tutorial's pages: opened from the center tab's rewards section and continued past its intro, the member
 * goes through the pages and finishes them; the stand-in marks the tutorial done, the tutorial closes and the
 * section then opens the rewards straight away.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsTutorialPagesTest : RewardsFlow() {
    @Test
    fun finishingThePagesConfirmsTheTutorial() {
        center.rewardSettings += "isActiveTutorial"
        backend.centerInfo.addSection(1, CenterTabCustomizationType.REWARDS.id, CenterSelectionCardType.MAIN.id, "Our rewards")
        logInWith(30)
        val home = tapCenterSection("Our rewards")
        val tutorial = Robolectric.buildActivity(RewardsTutorialActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        showing("Rewards programme")
        compose.onNodeWithText("Continue").performClick()

        for (title in listOf("Collect points", "Redeem rewards")) {
            showing(title)
            compose.onAllNodesWithText("Next").onLast().performClick() // the page left stays composed off screen
        }
        showing("Invite friends")
        compose.onNodeWithText("Done").performClick()
        Device.idleUntil { tutorial.isFinishing }
        assertTrue(tutorial.isFinishing)
        assertEquals(1, backend.requestsTo("/api/rewards/confirm").size)

        compose.onNodeWithText("Our rewards").performClick()
        assertEquals(RewardsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
