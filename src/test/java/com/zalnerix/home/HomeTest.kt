/*
 * Checks the home's tab bar against the center's tab list. Each test registers a center, user and
 * account on the backend and logs in. It then builds HomeActivity with Robolectric, waits for a
 * tab label in the Compose tree, taps it, and compares the nav controller's current route with the
 * tab's route pattern. The chat and shop tests reach through nested fragments (the tab's Nav
 * fragment, its NavHostFragment, then the primary navigation fragment) to read what was loaded.
 * They poll with Device.idleUntil because loading is asynchronous.
 */
package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.chat.tasks.ChatUiState
import com.Zaltalin.TgApp.R
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.chat.ui.fragments.NavChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.shop.ui.fragments.MainShopFragment
import com.zalnerix.shop.ui.fragments.NavShopFragment
import home.tabs.TabChatNavigation
import home.tabs.TabDiaryNavigation
import home.tabs.TabMarketplaceNavigation
import home.tabs.TabProfileNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.textsShown
import testing.waitForText
import testing.anaChatsWithLaura

/**
 * After logging in, the member sees the home with the tabs the center's app customization
 * gives, starting at the diary; the tab bar opens the profile tab, which shows the member's name,
 * the chat tab, which loads the member's conversations, and the shop tab, which lists the shop's categories.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun homeShowsTheCenterTabsAndOpensTheProfileTab() {
        // The center's tabs define the bar: the diary first, then Me, which the test taps later.
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Login happens before HomeActivity is built, so the home opens for a member who is
        // already logged in.
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        // The home's start destination is the diary tab's route.
        assertEquals(TabDiaryNavigation.instance.routePattern, home.navController.currentDestination?.route)

        compose.onNodeWithText("Me").performClick()
        // The profile tab shows the account's first and last names together, which tells the test
        // it has loaded.
        compose.waitForText("Ana Gil")
        assertEquals(TabProfileNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }

    @Test
    fun chatTabLoadsTheMembersConversations() {
        // The lambda adds the center's tabs. The returned conversation is the one the list must
        // show later.
        val chat = anaChatsWithLaura(backend) { tabs += listOf(Tab(1, "My diary"), Tab(4, "Chat")) }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("Chat")
        compose.onNodeWithText("Chat").performClick()
        // list() walks the chat tab's fragment nesting on every call. It yields null until every
        // level exists, so it can be polled.
        fun list() = home.supportFragmentManager.fragments.filterIsInstance<NavChatFragment>().firstOrNull()
            ?.let { it.childFragmentManager.findFragmentById(R.id.chat_nav_host) as NavHostFragment }
            ?.childFragmentManager?.primaryNavigationFragment as? MyChatFragment
        // The chat list's rows are drawn by no file of this version: its view model holds what it loaded.
        fun loaded() = (list()?.conversationsViewModel?.uiState?.value as ChatUiState?)?.takeIf { !it.loading }?.conversations
        // The wait ends once the view model has stopped loading and holds at least one
        // conversation.
        Device.idleUntil { compose.waitForIdle(); !loaded().isNullOrEmpty() }
        // The only loaded conversation must be the one created above. The cast fails the test if
        // another conversation type comes back.
        assertEquals(listOf(chat.idConversation), loaded()!!.map { (it as ConversationActive).idConversation })
        assertEquals(TabChatNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }

    @Test
    fun shopTabListsTheShopsCategories() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(8, "Shop"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Each inner call creates a top-level category and returns it as the parent of the outer
        // subcategory. The test later looks only at the top-level names.
        backend.shop.addCategory(31, "Shirts", backend.shop.addCategory(3, "Clothes"))
        backend.shop.addCategory(81, "Bars", backend.shop.addCategory(8, "Food"))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("Shop")
        compose.onNodeWithText("Shop").performClick()
        // start() resolves the shop tab's first screen through the same nesting as list() above,
        // and is null until that screen exists.
        fun start() = home.supportFragmentManager.fragments.filterIsInstance<NavShopFragment>().firstOrNull()
            ?.let { it.childFragmentManager.findFragmentById(R.id.shop_nav_host) as NavHostFragment }
            ?.childFragmentManager?.primaryNavigationFragment as? MainShopFragment
        // textsShown collects the texts visible under the screen's view. Seeing Food, the second
        // category added, means the list has been filled.
        Device.idleUntil { compose.waitForIdle(); start()?.view?.let { "Food" in textsShown(it) } == true }
        // Filtering down to the two top-level names checks that each is shown once, with Clothes
        // before Food.
        assertEquals(listOf("Clothes", "Food"), textsShown(start()!!.requireView()).filter { it == "Clothes" || it == "Food" })
        // The shop tab is reached through the marketplace route.
        assertEquals(TabMarketplaceNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }
}
