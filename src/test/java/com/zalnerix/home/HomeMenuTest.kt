package com.zalnerix.home

import android.content.Intent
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
import testing.anaLoggedIn
import testing.tapHomeMenuEntry

/**
 * The home's menu sheet (the tab bar's last item, behind which the center's secondary tabs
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
        anaLoggedIn(backend, center = { tabs += listOf(Tab(1, "My diary"), Tab(5, "Wallet", primary = false)) })

        val home = compose.tapHomeMenuEntry("Wallet").get()

        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == WebViewActivity::class.java.name }
        val token = backend.requests.last { "x-accesstoken" in it.headers }.headers["x-accesstoken"]
        val url = backend.baseUrl + "?idCenter=1&token=" + token
        assertEquals(url, opened.getStringExtra("URL_CUSTOM"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(opened)).setup().get()
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
