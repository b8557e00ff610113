package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import home.tabs.TabDiaryNavigation
import home.tabs.TabProfileNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J08: after logging in, the member sees the home with the tabs the center's app customization
 * gives, starting at the diary; the tab bar opens the profile tab, which shows the member's name.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun homeShowsTheCenterTabsAndOpensTheProfileTab() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        assertEquals(TabDiaryNavigation.instance.routePattern, home.navController.currentDestination?.route)

        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Ana Gil")
        assertEquals(TabProfileNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }
}
