/*
 * Checks how the home reacts to broadcasts. Each test uses the private diary helper to build a
 * center, account and login, open the diary and wait for a condition the caller supplies. It then
 * triggers a shop card click, an ad action or a push, and polls the home's navigation or UI state
 * until it changes. Pushes go through deliver, which builds the app's messaging service and hands
 * it an intent shaped like a received cloud message, so the service's own handling runs. Each wait
 * calls compose.waitForIdle inside Device.idleUntil, because the change reaches the home
 * asynchronously after the broadcast.
 */
package com.zalnerix.home

import android.content.Intent
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.ShopComponent
import app.diary.components.itemButtonWithIcon
import app.result2.AdDialogFragment
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.zalnerix.diary.openDiary
import home.tabs.TabMarketplaceNavigation
import home.tabs.TabProfileNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn

/**
 * What the home does on the broadcasts of its receiver (HomeActionReceiver): the diary's shop card opens the shop
 * tab (NAV_TO_SHOP), the diary ad's profile action the profile tab (NAV_TO_PROFILE), and a push arriving while the app
 * is open marks the center tab (THERE_IS_A_NOTIFICATION), a chat message's push the chat tab (NEW_MESSAGE).
 */
@RunWith(RobolectricTestRunner::class)
class HomeBroadcastsTest {
    /**
     * Compose support is switched on because openDiary and every wait below go through
     * app.compose.
     */
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /** Logs in a member of a center with [tabs] and [permissions] (after [setUp]) and opens the diary until [shown]. */
    private fun diary(tabs: List<Tab>, vararg permissions: String, setUp: () -> Unit = {}, shown: (com.zalnerix.diary.ui.MainDiaryFragment) -> Boolean = { it.diaryViewModel?.controllers?.isNotEmpty() == true }) =
        run {
            // The diary tab always comes first, so every test starts on the diary. The caller's
            // tabs follow it, and the vararg permission flags are added to the center.
            backend.addCenter(1, "Center One").apply { this.tabs += listOf(Tab(1, "My diary")) + tabs; this.permissions += permissions }
            backend.addUser("ana@example.com", "secret12")
            backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
            // setUp runs after the account exists but before login, so anything it queues on the
            // backend, such as a pending push, is already there when the app first loads.
            setUp()
            logIn("ana@example.com", "secret12")
            // openDiary waits until shown returns true for the diary fragment. By default that
            // means the diary's component list is non-empty. Callers destructure the result as
            // (home, diary).
            compose.openDiary(shown)
        }

    /** Delivers [push] as Firebase does to the app's messaging service. */
    private fun deliver(push: Map<String, String>) {
        // A fresh service instance is built for each delivery, and create() runs its onCreate
        // before the intent arrives.
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        // The RECEIVE action, with the payload map turned into extras, mirrors how a cloud message
        // reaches the service. The keys are therefore read as they would be for a real push.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*push.toList().toTypedArray())))
    }

    @Test
    fun diaryShopCardOpensTheShopTab() {
        // The condition scrolls the diary list to the shop component's row so that its view gets
        // bound. It then waits until the card's button has a click listener. runCatching turns a
        // binding that is not ready yet into false instead of an exception.
        val (home, diary) = diary(listOf(Tab(8, "Shop")), "isActiveShop") { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is ShopComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<ShopComponent>().single().binding.titleText.itemButtonWithIcon.hasOnClickListeners() }.getOrDefault(false)
        }
        // The click only takes effect later on the home's navController, so the next line polls
        // the current route until it matches the marketplace tab.
        diary.diaryViewModel.controllers.filterIsInstance<ShopComponent>().single().binding.titleText.itemButtonWithIcon.performClick()
        Device.idleUntil { compose.waitForIdle(); home.navController.currentDestination?.route == TabMarketplaceNavigation.instance.routePattern }
        assertEquals(TabMarketplaceNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }

    @Test
    fun profileAdOpensTheProfileTab() {
        // The ad is added before login, so it is there when the diary loads and shows it as the
        // CommercialDialog fragment. The wait below ends once that dialog's view exists.
        backend.centerAds.addAd(1, 13, 0, "Go")
        val (home, diary) = diary(listOf(Tab(3, "Me"))) { (it.childFragmentManager.findFragmentByTag("CommercialDialog") as? AdDialogFragment)?.view != null }
        ((diary.childFragmentManager.findFragmentByTag("CommercialDialog") as AdDialogFragment).binding.firstView as Button).performClick()
        // The dialog's first view is a Button. Its click ends on the profile tab's route, which is
        // polled the same way as the shop tab's.
        Device.idleUntil { compose.waitForIdle(); home.navController.currentDestination?.route == TabProfileNavigation.instance.routePattern }
        assertEquals(TabProfileNavigation.instance.routePattern, home.navController.currentDestination?.route)
    }

    @Test
    fun pushInTheForegroundMarksTheCenterTab() {
        // isActiveNotificationMenu enables the center tab's mark. The flag must start false so
        // that the assertion after the push shows the push set it.
        val (home, _) = diary(listOf(Tab(2, "My center")), "isActiveNotificationMenu")
        assertFalse(home.homeViewModel.uiState.value.hasNotification)
        // sendPush returns the payload map for member 10, and deliver plays it into the service
        // while the home is open.
        deliver(backend.sendPush(10, "Achievement", "You attended 10 classes"))
        Device.idleUntil { compose.waitForIdle(); home.homeViewModel.uiState.value.hasNotification }
        assertEquals(true, home.homeViewModel.uiState.value.hasNotification)
    }

    @Test
    fun pendingPushMarksNoTabWhereTheCenterHasNoNotificationMenu() {
        // Here the push is queued in setUp before login, and the center lacks
        // isActiveNotificationMenu. The wait therefore expects hasNotification to settle at false.
        val (home, _) = diary(listOf(Tab(2, "My center")), setUp = { backend.sendPush(10, "Achievement", "You attended 10 classes") })
        // The diary's check of the member's pending pushes (DiaryResultObserver) clears what the settings marked.
        Device.idleUntil { compose.waitForIdle(); !home.homeViewModel.uiState.value.hasNotification }
        assertFalse(home.homeViewModel.uiState.value.hasNotification)
    }

    @Test
    fun chatPushInTheForegroundMarksTheChatTab() {
        val (home, _) = diary(listOf(Tab(4, "Chat")), "isActiveChat")
        assertFalse(home.homeViewModel.uiState.value.hasChatMessage)
        // A hand-built chat payload: type messageChat with sender and origin identities, plus the
        // gcm.n.* keys that carry the notification's title and body.
        deliver(mapOf("type" to "messageChat", "identitySender" to "staff-501", "identityOrigin" to "chat-7",
            "gcm.n.e" to "1", "gcm.n.title" to "Laura Ruiz", "gcm.n.body" to "See you on Monday"))
        Device.idleUntil { compose.waitForIdle(); home.homeViewModel.uiState.value.hasChatMessage }
        assertEquals(true, home.homeViewModel.uiState.value.hasChatMessage)
    }
}
