package com.Zaltalin.TgApp

import android.content.Intent
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.LoyaltyApp
import testing.Device

/**
 * The loyalty app: the center tab's loyalty section asks the backend for the center's loyalty
 * app and the member's token for it, and opens the app's link signed in with that token, in that app
 * alone.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsLoyaltyTest : RewardsFlow() {
    @Test
    fun theCenterTabsLoyaltyOpensTheLoyaltyAppSignedIn() {
        center.loyaltyApp = LoyaltyApp("com.example.club", "https://club.example.com", "key-7")
        backend.centerInfo.addSection(1, CenterTabCustomizationType.LOYALTY.id, CenterSelectionCardType.MAIN.id, "Club card")
        logInWith(0)

        val home = shadowOf(tapCenterSection("Club card"))
        Device.idleUntil { home.peekNextStartedActivity() != null }
        val started = home.nextStartedActivity

        val token = checkNotNull(backend.loyaltyToken(10, 1)) { "the stand-in issued no loyalty token" }
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("clubapp://parameters?authentication_token=$token&api_key=key-7", started.dataString)
        assertEquals("com.example.club", started.`package`)
    }
}
