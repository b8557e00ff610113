/*
 * Logs Ana in with a center that has two tabs and a fees section, taps the section and reads the
 * last started activity. It checks that the activity is WebViewActivity and that its URL_CUSTOM
 * address carries center id 1 and the access token sent on the latest authenticated request.
 */
package com.Zaltalin.TgApp

import android.net.Uri
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.anaLoggedIn
import testing.tapCenterSection

/** The center tab's fees section opens the member's web area signed in with the session's token. */
@RunWith(RobolectricTestRunner::class)
class CenterFeesTest {
    @get:Rule
    val app = AppRule(withCompose = true)

    @Test
    fun theFeesPageKeepsTheMembersToken() {
        // The lambda configures the seeded center and gives it two tabs.
        anaLoggedIn(app.backend, { tabs += listOf(Tab(1, "My diary"), Tab(2, "My center")) })
        app.backend.centerInfo.addSection(1, CenterTabCustomizationType.FEES.id, CenterSelectionCardType.MAIN.id, "My fees")

        val home = shadowOf(app.compose.tapCenterSection("My fees"))
        // generateSequence stops at the first null intent, so last() picks the final started
        // activity and throws if none started.
        val started = generateSequence { home.nextStartedActivity }.last()
        val page = Uri.parse(started.getStringExtra("URL_CUSTOM"))
        // The token expected is the one sent in the x-accesstoken header of the most recent
        // request carrying that header.
        val token = app.backend.requests.last { "x-accesstoken" in it.headers }.headers["x-accesstoken"]
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("1", page.getQueryParameter("idCenter"))
        assertEquals(token, page.getQueryParameter("token"))
    }
}
