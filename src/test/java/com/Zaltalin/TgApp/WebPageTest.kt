/*
 * Opens WebViewActivity with a URL in its "URL_CUSTOM" extra. The test inspects the shadow WebView
 * for the URL it loaded and uses the activity's shadow for the intents it started. The web view
 * client's callbacks are called directly, since Robolectric's WebView loads nothing. Three cases
 * are covered: a normal page, a WhatsApp link, and an intent: link that a page tries to load.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule

/** A web page the app links to opens in the in-app web view; WhatsApp and onelink go to their app. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule
    val app = AppRule()

    /**
     * Builds and sets up a fresh activity for each URL, so every case starts with an empty
     * started-intent list.
     */
    private fun open(url: String): WebViewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java).putExtra("URL_CUSTOM", url)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun pageLoadsInTheWebViewAndWhatsAppLinkGoesOut() {
        val page = open("https://center.example/schedule")
        // The shadow records the last URL handed to loadUrl without fetching anything.
        val webView = shadowOf(page.binding.webView)
        assertEquals("https://center.example/schedule", webView.lastLoadedUrl)
        assertTrue(page.binding.webView.settings.javaScriptEnabled)
        // onPageFinished is called by hand, because no real page load happens to trigger it.
        webView.webViewClient.onPageFinished(page.binding.webView, "https://center.example/schedule")
        assertEquals(View.GONE, page.binding.progressBar.visibility)
        // The toolbar's back icon must finish the activity.
        page.binding.toolbar.toolbarBinding.backIcon.performClick()
        assertTrue(page.isFinishing)

        // A WhatsApp link is not loaded in the web view: the activity hands it out as ACTION_VIEW
        // and finishes itself.
        val chat = open("https://wa.me/34600000000")
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://wa.me/34600000000"), started.data)
        assertTrue(chat.isFinishing)
    }

    @Test
    fun pageWhoseQueryNamesWhatsAppLoadsInTheWebView() {
        // The WhatsApp name sits only in the query, not the host, and the page must still load in
        // the web view with no intent started.
        val page = open("https://center.example/share?to=wa.me")
        assertEquals("https://center.example/share?to=wa.me", shadowOf(page.binding.webView).lastLoadedUrl)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun anIntentLinkOpensTheAppItNames() {
        val page = open("https://center.example/pay")
        // The intent: URI syntax names the target scheme and package; the link is parsed into data
        // with the named scheme and an intent limited to that package.
        val link = "intent://pay/123#Intent;scheme=bank;package=com.bank.app;end"
        // True means the web view client handled the link itself, so the web view does not load
        // it.
        assertTrue(shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, link))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(Uri.parse("bank://pay/123"), started.data)
        assertEquals("com.bank.app", started.`package`)
    }
}
