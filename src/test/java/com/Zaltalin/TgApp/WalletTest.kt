/*
 * Seeds the account, an offered plan, two credit grants and a subscription, then opens
 * WalletComposeActivity. The test waits for the summed credits and checks the plan's name and
 * description. It then counts the wallet requests.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn

/** A logged-in member opens the wallet and sees the credits and the plan held at the center. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun walletShowsTheMembersCreditsAndPlan() {
        anaLoggedIn(backend)
        backend.offerPlan(1, "Premium", "All classes", 39.9)
        // Two grants at center 1 of 8 and 4 credits; the screen must show their sum, 12, and
        // neither figure on its own.
        backend.addCredits(10, 1, 8)
        backend.addCredits(10, 1, 4)
        backend.subscribe(10, 1, "2026-01-15")

        Robolectric.buildActivity(WalletComposeActivity::class.java).setup()
        // runCatching turns a failed assertExists into false, so waitUntil keeps polling until
        // "12" shows or 10 000 ms pass.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("12").assertExists() }.isSuccess }
        compose.onNodeWithText("Premium").assertExists()
        compose.onNodeWithText("All classes").assertExists()
        // Exactly one call to the wallet endpoint: the credits and the plan both come from a
        // single request.
        assertEquals(1, backend.requestsTo("/api/wallet").size)
    }
}
