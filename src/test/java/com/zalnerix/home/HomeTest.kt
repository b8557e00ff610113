package com.zalnerix.home

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import home.tabs.TabDiaryNavigation
import home.tabs.TabProfileNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.backend.Tab
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * J08: after logging in, the member sees the home with the tabs the center's app customization
 * gives, starting at the diary; the tab bar opens the profile tab, which shows the member's name.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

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
