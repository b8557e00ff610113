/*
 * Opens the rewards from the center tab for a member with 30 points, taps the home bar's textless
 * info icon and checks, through Robolectric's shadow, which activity the rewards started and with
 * which flag.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.rewardsFromCenterTab

/**
 * The rewards home's info action: from the rewards the center tab opens, the info icon of the
 * home's bar opens the tutorial, not as the rewards' opener.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsInfoTest : RewardsFlow() {
    @Test
    fun theHomesInfoOpensTheTutorial() {
        logInWith(30)
        val rewards = compose.rewardsFromCenterTab(backend)
        showing("30 points")

        val textless = SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        // The icon has no text, so it is found as the clickable node without Text semantics under
        // an ancestor that also shows the points; onNode fails unless exactly one node matches.
        compose.onNode(hasClickAction() and textless and hasAnyAncestor(hasAnyDescendant(hasText("30 points")))).performClick()

        val started = shadowOf(rewards).nextStartedActivity
        assertEquals(RewardsTutorialActivity::class.java.name, started.component?.className)
        // The default is true, so only a present false passes.
        assertFalse(started.getBooleanExtra("openBeforeRewards", true))
    }
}
