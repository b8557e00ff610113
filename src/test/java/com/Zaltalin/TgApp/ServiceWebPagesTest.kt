/*
 * Drives a refused premium booking into the two web pages it offers. Ana holds 1 credit while the
 * premium massage costs 2, and the services screen is opened through the category to the slot. For
 * each offer button the test books, taps the offer and checks that the started WebViewActivity
 * loads the member area URL for that route. Afterwards nothing is booked and her single credit is
 * untouched.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The wallet's web pages of credits and the plan: a member short of credits and without the center's plan
 * books a premium service; the refusal offers a credits pack and the subscription, each opened as the
 * member's web area page signed in with the session (MultiActionLambda 7).
 */
@RunWith(RobolectricTestRunner::class)
class ServiceWebPagesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun refusedPremiumBookingOpensTheCreditsPackAndSubscriptionPages() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addCredits(10, 1, 1)
        // credits = 2 is more than Ana's balance, which the closing assertion shows as 1 in
        // credits[1], so Book is refused.
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2, isPremium = true)
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")

        val services = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        // The session token is read from the newest request that sent an x-accesstoken header, so
        // it matches the session the app uses after login.
        val token = backend.requests.last { "x-accesstoken" in it.headers }.headers["x-accesstoken"]
        val area = backend.baseUrl + "?idCenter=1&token=" + token
        // Each pass pairs a button with its route suffix; the subscription route also carries the
        // service's id, as &route=subscription&idTask= followed by massage.id.
        for ((button, route) in listOf("Buy credits" to "&route=credits-packs", "Subscribe" to "&route=subscription&idTask=${massage.id}")) {
            // Each pass repeats the booking from the slot, so each offer button is tapped from a
            // fresh refusal.
            compose.waitForText("Laura Pérez")
            compose.onNodeWithText("Laura Pérez").performClick()
            compose.waitForText("Book")
            compose.onNodeWithText("Book").performClick()
            compose.waitForText(button)
            compose.onNodeWithText(button).performClick()
            compose.waitForIdle()

            // nextStartedActivity removes the intent it returns, so the second pass reads the
            // intent started by its own button, not the first one.
            val opened = shadowOf(services).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component?.className)
            // The page is built from a copy of the started intent so the WebView loads exactly
            // what the tapped button asked for.
            val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(opened)).setup().get()
            assertEquals(area + route, shadowOf(page.binding.webView).lastLoadedUrl)
        }
        assertEquals(emptyList<Any>(), backend.services.bookings)
        assertEquals(1, backend.account(10)!!.credits[1])
    }
}
