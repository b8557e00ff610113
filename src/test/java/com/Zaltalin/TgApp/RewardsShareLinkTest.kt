/*
 * Opens the referrals from the center tab for an ambassador member, taps the invite button and
 * unwraps the chooser the rewards started to check the text it shares.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.rewardsFromCenterTab

/** The ambassador link shared: the referrals' button hands the member's link to the apps that share text. */
@RunWith(RobolectricTestRunner::class)
class RewardsShareLinkTest : RewardsFlow() {
    @Test
    fun theReferralsShareTheMembersLink() {
        center.rewardSettings += "isActiveAmbassador"
        logInWith(30)
        val rewards = compose.rewardsFromCenterTab(backend)

        val link = "${backend.baseUrl}invite/center-1/member-10"
        showing(link)
        // Requiring a click action as well as the text targets the button itself.
        compose.onNode(hasText("Invite friends") and hasClickAction()).performClick()

        val chooser = shadowOf(rewards).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as its EXTRA_INTENT parcelable.
        val shared = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text must equal the link shown on screen.
        assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
