package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.rewards.activities.RewardsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Center
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.tapCenterSection
import java.time.Duration

/**
 * A logged-in member opens the rewards home, sees the points, picks a reward among those to
 * redeem and redeems it; back on the rewards to redeem, then home, the points are down by its price
 * and the reward is listed.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsTest : RewardsFlow() {
    @Test
    fun redeemingARewardSpendsItsPoints() {
        val bottle = backend.offerReward(1, "Water bottle", "A steel bottle", 80, 3)
        val activity = openRewards(120)
        redeem("Water bottle", "A steel bottle")
        showing("Reward redeemed")
        compose.onNodeWithText("Accept").performClick()
        showing("Water bottle")
        showing("40 points")
        activity.onBackPressedDispatcher.onBackPressed()

        showing("40 points")
        compose.onNodeWithText("Water bottle").assertExists()
        assertEquals(40, backend.rewardPoints(10, 1))
        assertEquals(bottle, backend.redemptions(10, 1).single().idReward)
        assertEquals(1, backend.requestsTo("/api/rewards/required").size)
    }
}

/**
 * The rewards tests' steps (each test class has its own JVM: koin-compose keeps the first Koin's
 * scope): the member's rewards opened from the backend stand-in, a reward redeemed.
 */
abstract class RewardsFlow {
    @get:Rule
    val app = AppRule(withCompose = true)
    protected val compose get() = app.compose
    protected val backend get() = app.backend

    protected lateinit var center: Center

    @Before
    fun start() {
        center = backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(2, "My center")) }
    }

    /**
     * A member with [points] at the center (1) logs in and opens the rewards as the tutorial's close
     * opens them (no specific section): the rewards home, with the points.
     */
    protected fun openRewards(points: Int): RewardsActivity {
        logInWith(points)
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsActivity::class.java)
            .putExtra("specificNavigation", "")
        return Robolectric.buildActivity(RewardsActivity::class.java, intent).setup().get().also { showing("$points points") }
    }

    /** A member with [points] at the center (1) logs in. */
    protected fun logInWith(points: Int) {
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addRewardPoints(10, 1, points, "Classes attended")
        logIn("ana@example.com", "secret12")
    }

    /** The home's center tab, opened from the tab bar, with its section [name] tapped; the home. */
    protected fun tapCenterSection(name: String) = compose.tapCenterSection(name)

    /** From the home: the rewards to redeem, the reward [name] (its detail shows [description]), redeem, confirm. */
    protected fun redeem(name: String, description: String) {
        compose.onNodeWithText("Redeem product").performClick()
        showing(name)
        compose.onNodeWithText(name).performClick()
        showing(description)
        compose.onNodeWithText("Redeem product").performClick()
        showing("Confirm")
        compose.onNodeWithText("Confirm").performClick()
    }

    /** Runs the main looper, its clock going on, until [text] shows on one node alone. */
    protected fun showing(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { compose.onNodeWithText(text).assertExists() }.isFailure && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        compose.onNodeWithText(text).assertExists()
    }
}
