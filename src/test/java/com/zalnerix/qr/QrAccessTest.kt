package com.zalnerix.qr

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.QrEntry
import stubs.backend.Tab
import testing.AppRule
import testing.anaLoggedIn
import testing.logIn
import testing.shownQr
import testing.waitForText

/**
 * A member opens the home's QR tab, the access QR screen of their center's app (one entry:
 * their own dynamic QR); it shows the QR code of the access code the backend stand-in issued them last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrAccessTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theAccessQrShowsTheMembersCurrentAccessCode() {
        anaLoggedIn(backend, center = { tabs += listOf(Tab(1, "My diary"), Tab(6, "Access")); qrs += QrEntry(2, "My access", "Show it at the turnstile") })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        compose.onNodeWithText("Access").performClick()
        compose.waitForText("Show it at the turnstile")
        assertEquals(backend.account(10)!!.accessCode, compose.shownQr(home, "My access"))
    }
}
