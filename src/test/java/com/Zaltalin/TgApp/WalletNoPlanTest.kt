package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn

/**
 * J34: a member who holds credits but has not subscribed to the plan the center offers sees the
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
        backend.addCenter(1, "Center One")
        backend.offerPlan(1, "Premium", "All classes", 39.9)
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addCredits(10, 1, 7)
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(WalletComposeActivity::class.java).setup()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("7").assertExists() }.isSuccess }
        compose.onNodeWithText("Premium").assertDoesNotExist()
        compose.onNodeWithText("All classes").assertDoesNotExist()
    }
}
