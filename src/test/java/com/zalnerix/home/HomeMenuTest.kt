package com.zalnerix.home

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J34/J41: the home's menu sheet (the tab bar's last item, behind which the center's secondary tabs
 * stand) opens the wallet section as the member's web area, signed in with the session, in the
 * in-app web page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun menuWalletOpensTheMembersWebAreaInTheWebPage() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(5, "Wallet", primary = false))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        compose.onNodeWithText("Settings").performClick()
        compose.waitForText("Wallet")
        compose.onNodeWithText("Wallet").performClick()

        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == WebViewActivity::class.java.name }
        val token = backend.requests.last { "x-accesstoken" in it.headers }.headers["x-accesstoken"]
        val url = backend.baseUrl + "?idCenter=1&token=" + token
        assertEquals(url, opened.getStringExtra("URL_CUSTOM"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(opened)).setup().get()
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
