package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.rewardsFromCenterTab

/**
 * A friend's guest pass: among the referrals the center tab's rewards show, a friend given a
 * guest pass opens it (its state and link; the link opens in the browser), one without a pass
 * opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsGuestPassTest : RewardsFlow() {
    @Test
    fun aFriendWithAGuestPassOpensIt() {
        center.rewardSettings += "isActiveAmbassador"
        logInWith(30)
        backend.addReferral(10, 1, "Lucia", "Ruiz", 9)
        backend.addReferral(10, 1, "Pablo", "Sanz", 10, guestPass = true)
        val rewards = compose.rewardsFromCenterTab(backend)

        showing("Lucia Ruiz")
        compose.onNodeWithText("Lucia Ruiz").assertHasNoClickAction()
        compose.onNodeWithText("Pablo Sanz").performClick()
        showing("Proof validated")
        compose.onNodeWithText("Lucia Ruiz").assertDoesNotExist()
        compose.onNodeWithText("${backend.baseUrl}guest-pass/", substring = true).performClick()

        val opened = shadowOf(rewards).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("${backend.baseUrl}guest-pass/"))
    }
}
