package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn

/**
 * A member who holds credits but has not subscribed to the plan the center offers sees the
 * credits and no plan (WalletViewModel gives a plan entry only to a member with a subscription).
 */
@RunWith(RobolectricTestRunner::class)
class WalletNoPlanTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aMemberWithoutTheCentersPlanSeesNoPlan() {
        anaLoggedIn(backend)
        backend.offerPlan(1, "Premium", "All classes", 39.9)
        backend.addCredits(10, 1, 7)

        Robolectric.buildActivity(WalletComposeActivity::class.java).setup()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("7").assertExists() }.isSuccess }
        compose.onNodeWithText("Premium").assertDoesNotExist()
        compose.onNodeWithText("All classes").assertDoesNotExist()
    }
}
