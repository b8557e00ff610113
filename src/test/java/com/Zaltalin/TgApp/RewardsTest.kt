package com.Zaltalin.TgApp

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.rewards.activities.RewardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.Device
import testing.logIn
import java.time.Duration

/**
 * J30: a logged-in member opens the rewards home, sees the points, picks a reward among those to
 * redeem and redeems it; back home the points are down by its price and the reward is listed.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun redeemingARewardSpendsItsPoints() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addRewardPoints(10, 1, 120, "Classes attended")
        val bottle = backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        logIn("ana@example.com", "secret12")

        // As the tutorial's close opens it (no specific section): the rewards home.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsActivity::class.java)
            .putExtra("specificNavigation", "")
        val activity = Robolectric.buildActivity(RewardsActivity::class.java, intent).setup().get()
        showing("120 points")
        compose.onNodeWithText("Redeem product").performClick()
        showing("Water bottle")
        compose.onNodeWithText("Water bottle").performClick()
        showing("A steel bottle")
        compose.onNodeWithText("Redeem product").performClick()
        showing("Confirm")
        compose.onNodeWithText("Confirm").performClick()
        showing("Reward redeemed")
        compose.onNodeWithText("Accept").performClick()
        showing("Water bottle")
        activity.onBackPressedDispatcher.onBackPressed()

        showing("40 points")
        compose.onNodeWithText("Water bottle").assertExists()
        assertEquals(40, backend.rewardPoints(10, 1))
        assertEquals(bottle, backend.redemptions(10, 1).single().idReward)
        assertEquals(1, backend.requestsTo("/api/rewards/required").size)
    }

    /** Runs the main looper, its clock going on, until [text] shows on one node alone. */
    private fun showing(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { compose.onNodeWithText(text).assertExists() }.isFailure && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        compose.onNodeWithText(text).assertExists()
    }
}
