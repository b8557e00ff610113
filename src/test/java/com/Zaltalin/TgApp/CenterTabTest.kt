/*
 * Seeds two centers with contacts and three sections for center 1, one of them inactive. It logs
 * in a member of center 1 and opens the center tab on the home screen. It checks the current
 * route, the contacts and extra link shown, the hidden inactive section and a single
 * contact-details request. Last, it taps the secondary integration section and checks that
 * WebViewActivity starts with that section's address.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.home.HomeActivity
import home.tabs.TabCenterNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.CenterInfo
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The home's center tab (CenterNavHost) shows the member's center: the sections its app
 * customization offers and its contact details; a tapped section opens what it routes to, here an
 * integration's page in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class CenterTabTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberSeesTheCenterAndOpensASection() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(2, "My center"))
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // The extra link map adds an "Opening hours" entry that the tab is expected to list by its
        // title.
        backend.centerInfo.setContact(1, CenterInfo.Contact("+34 600 111 222", "hello@center-one.example", "https://center-one.example", "40.41", "-3.70"))
            .links["Opening hours"] = "https://center-one.example/hours"
        // Center 2 also has contacts, but only center 1's request is counted below, since the
        // account only belongs to center 1.
        backend.centerInfo.setContact(2, CenterInfo.Contact("+34 900 000 000", "two@center-two.example", "https://center-two.example", "41.38", "2.17"))
        backend.centerInfo.addSection(1, CenterTabCustomizationType.SERVICES.id, CenterSelectionCardType.MAIN.id, "Book a service")
        backend.centerInfo.addSection(1, CenterTabCustomizationType.LESMILLES_INTEGRATION.id, CenterSelectionCardType.SECUNDARY.id,
            "Group workouts", "https://classes.example/center-one")
        // This section is inactive, so the zero-node check below expects it to be filtered out.
        backend.centerInfo.addSection(1, CenterTabCustomizationType.CUSTOM.id, CenterSelectionCardType.MAIN.id, "Hidden", isActive = false)
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My center")
        compose.onNodeWithText("My center").performClick()
        compose.waitForText("Book a service")
        // The check at the navigation level confirms the tab switched to TabCenterNavigation's
        // route, not only that the text appeared.
        assertEquals(TabCenterNavigation.instance.routePattern, home.navController.currentDestination?.route)
        compose.onNodeWithText("+34 600 111 222").assertExists()
        compose.onNodeWithText("hello@center-one.example").assertExists()
        compose.onNodeWithText("Opening hours").assertExists()
        assertEquals(0, compose.onAllNodes(androidx.compose.ui.test.hasText("Hidden")).fetchSemanticsNodes().size)
        // Exactly one request shows the contacts were fetched once for center 1 while the tab
        // opened.
        assertEquals(1, backend.requestsTo("/api/centers/1/contact-details").size)

        // The section's last argument is its address, and the URL_CUSTOM extra of the started web
        // view is expected to equal it.
        compose.onNodeWithText("Group workouts").performClick()
        compose.waitForIdle()
        // This takes the last started activity, since earlier launches may still be queued; last()
        // throws if none started.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.last()
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://classes.example/center-one", started.getStringExtra("URL_CUSTOM"))
    }
}
