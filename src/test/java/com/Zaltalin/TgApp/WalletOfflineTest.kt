/*
 * Seeds a wallet with credits and a subscription, then stops the backend before
 * WalletComposeActivity is built, so the wallet load fails. The test waits for the indeterminate
 * progress indicator to go. It then checks the placeholder and that neither the credits nor the
 * plan show.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.waitForText

/** A wallet the backend never gives (it can't be reached) ends its loading on no credits ("--") and no plan (WalletViewModel's error branch). */
@RunWith(RobolectricTestRunner::class)
class WalletOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWalletThatCantBeLoadedShowsNoCreditsAndNoPlan() {
        anaLoggedIn(backend)
        backend.offerPlan(1, "Premium", "All classes", 39.9)
        backend.addCredits(10, 1, 8)
        // A subscription is seeded so that the plan missing from the screen comes from the failed
        // load, not from the member having no plan.
        backend.subscribe(10, 1, "2026-01-15")
        // Stopping the stub server makes every request fail before the activity starts loading.
        backend.stop()

        Robolectric.buildActivity(WalletComposeActivity::class.java).setup()
        // The load counts as ended once no indeterminate progress node remains; the wait gives up
        // after 10 000 ms.
        compose.waitUntil(10_000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        compose.waitForText("--")
        // The 8 credits that were seeded must not leak into the error state.
        compose.onNodeWithText("8").assertDoesNotExist()
        compose.onNodeWithText("Premium").assertDoesNotExist()
    }
}
