package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.rewards.activities.RewardsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntilLoaded

/**
 * A rewards home the backend never gives (it can't be reached when the rewards open): its
 * loading ends on no points (RewardsHomeViewModel's failure branch); the home loads each time it
 * shows, so once the backend answers, back from the rewards to redeem it has the member's points.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsHomeRetryTest : RewardsFlow() {
    @Test
    fun aHomeThatCantBeLoadedLoadsWhenItShowsAgain() {
        backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        logInWith(120)
        backend.stop()
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsActivity::class.java)
            .putExtra("specificNavigation", "")
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java, intent).setup().get()
        compose.idleUntilLoaded()
        compose.onNodeWithText("0 points").assertExists()

        backend.start()
        compose.onNodeWithText("Redeem product").performClick()
        showing("Water bottle")
        rewards.onBackPressedDispatcher.onBackPressed()
        compose.idleUntilLoaded()
        compose.onNodeWithText("Water bottle").assertDoesNotExist()
        compose.onNodeWithText("120 points").assertExists()
    }
}
