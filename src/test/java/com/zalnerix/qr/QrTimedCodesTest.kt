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
import stubs.backend.BackendServer
import stubs.backend.QrEntry
import stubs.backend.Tab
import testing.AppRule
import testing.anaLoggedIn
import testing.logIn
import testing.shownQr
import testing.waitForText

/**
 * The home's QR tab with the face-ID and a partner's entries: each shows the QR code of the
 * code of its type the backend stand-in issued the member last, the partner's with its time to live.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTimedCodesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theFaceIdAndPartnerQrsShowTheMembersCurrentCodes() {
        anaLoggedIn(backend, center = { tabs += listOf(Tab(1, "My diary"), Tab(6, "Access")); qrs += listOf(QrEntry(3, "Face ID"), QrEntry(4, "Partner")) })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        compose.onNodeWithText("Access").performClick()
        val faceId = compose.shownQr(home, "Face ID")
        assertEquals(backend.account(10)!!.timedCodes[3]!!.first, faceId)

        compose.onNodeWithText("Partner").performClick()
        compose.waitForText("Valid until: ${BackendServer.QR_TIME_TO_LIVE} s")
        assertEquals(backend.account(10)!!.timedCodes[4]!!.first, compose.shownQr(home, "Partner"))
    }
}
